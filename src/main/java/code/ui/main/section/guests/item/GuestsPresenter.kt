/*
 * Keeps one view and the people of its last load. refresh and postImage run their network call on
 * a new thread through background, which posts the result back to the main looper. people is
 * replaced only in that callback and trimmed by banUser, and ids banned in Preferences are left
 * out of each load.
 */
package code.ui.main.section.guests.item

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import code.data.adapters.user.guest.GuestInfo
import code.data.adapters.user.person.IGuestPerson
import code.data.social.SocialNetwork
import code.utils.Preferences
import code.utils.Res

import com.devappsgamesfree.l.R

import javax.inject.Inject

/**
 * Loads the guests or fans of the view's type from the social network, without the banned ones,
 * off the main thread; the view gets the results on the main thread while it has its activity.
 */
class GuestsPresenter @Inject constructor(private val network: SocialNetwork) : GuestsContract.Presenter {

    private var view: GuestsContract.View? = null

    private val people = mutableListOf<IGuestPerson>()

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun attach(view: GuestsContract.View) {
        this.view = view
        refresh()
    }

    override fun refresh() {
        val view = view ?: return
        val type = view.getType()
        view.showSbFindGuests()
        // The type is read before the thread starts and banned ids are filtered on that thread, so
        // ids 1, 2 and 3 with 2 banned leave 1 and 3.
        background({ network.getPeople(type).filter { it.id !in Preferences.getBannedIds() } }) { result ->
            showSearchStart()
            result.onSuccess {
                people.clear()
                people.addAll(it)
                showPeople()
            }.onFailure {
                // The retry runs the whole refresh again.
                showError(Res.getString(R.string.message_error_and_retry)) { refresh() }
            }
        }
    }

    override fun banUser(id: Long) {
        val view = view ?: return
        // An id missing from the last load is reported as a failure, and nothing is stored.
        val person = people.find { it.id == id }
        if (person == null) {
            view.showBanFailure()
            return
        }
        Preferences.addBannedId(id)
        people.remove(person)
        // The grid is redrawn from memory, without another network call.
        view.showPeople()
        view.showBanSuccess()
    }

    override fun getFans(): List<IGuestPerson> =
            if (view?.getType() == IGuestPerson.Type.FAN) people.toList() else emptyList()

    override fun postImage(bitmap: Bitmap, text: String) {
        background({ network.postImage(bitmap, text) }) { result ->
            if (result.isSuccess) showPostImageSuccess() else postImageFailure()
        }
    }

    private fun GuestsContract.View.showPeople() {
        showGuests(people.map { GuestInfo(it) })
    }

    private fun <T> background(work: () -> T, done: GuestsContract.View.(Result<T>) -> Unit) {
        Thread {
            // runCatching turns any exception, such as the network's IOException, into a failed
            // Result.
            val result = runCatching(work)
            mainHandler.post {
                // Results are dropped when the view is gone or has no host activity.
                view?.takeIf { it.getHostActivity() != null }?.done(result)
            }
        }.start()
    }
}
