/*
 * Splits the guests screen into a View that draws and reports, and a Presenter that loads, bans
 * and posts. The presenter reads the type and host activity from the view and answers through its
 * show and failure methods. attach must come first, since refresh and banUser do nothing without a
 * view.
 */
package code.ui.main.section.guests.item

import android.graphics.Bitmap
import android.support.v4.app.FragmentActivity

import code.data.adapters.user.guest.GuestInfo
import code.data.adapters.user.person.IGuestPerson

interface GuestsContract {

    interface View {
        fun getType(): IGuestPerson.Type
        fun getHostActivity(): FragmentActivity?
        fun showGuests(items: List<GuestInfo>)
        fun showSearchStart()
        fun showSbFindGuests()
        fun hideSbFindUsers()
        fun showBanSuccess()
        fun showBanFailure()
        fun showError(text: String, callback: () -> Unit): Boolean
        fun showPostImageSuccess()
        fun postImageFailure()
    }

    interface Presenter {
        /**
         * Takes the view and loads its people.
         */
        fun attach(view: View)
        fun refresh()
        fun banUser(id: Long)
        fun getFans(): List<IGuestPerson>
        fun postImage(bitmap: Bitmap, text: String)
    }
}
