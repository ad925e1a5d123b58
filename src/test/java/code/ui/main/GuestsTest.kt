/*
 * Drives MainActivity under Robolectric against FileSocialNetwork, which reads people from the
 * file named by the PEOPLE property and writes posts under POSTS. start builds the activity,
 * optionally picks a bottom section, and waits until the list has tiles or the empty view shows.
 * await idles the main looper and sleeps between checks, so results posted from other threads can
 * arrive. Dialogs are looked up by tag in the guests fragment's child fragment manager. Within one
 * test, preferences outlive the activity, and the ban test relies on this.
 */
package code.ui.main

import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.DialogFragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import code.R
import code.data.adapters.user.guest.GuestGridItemView
import code.data.adapters.user.person.GuestPerson
import code.data.social.FileSocialNetwork
import code.ui.main.section.guests.item.GuestsFragment
import code.utils.Preferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class GuestsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var controller: ActivityController<MainActivity>

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // System properties last for the whole JVM. Clearing PEOPLE keeps a file set by an earlier
        // test from carrying over, and the default file is read instead.
        System.clearProperty(FileSocialNetwork.PEOPLE)
        // JUnit deletes the temporary folder after each test, posts included.
        System.setProperty(FileSocialNetwork.POSTS, folder.root.path + "/posts")
    }

    @After
    fun tearDown() {
        // Ends the activity, then idles the looper so the work posted during teardown runs.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(section: Int = 0) {
        // A second start in the same test first ends the running activity. isInitialized is false
        // only before the first start.
        if (::controller.isInitialized) tearDown()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // A section other than the first is picked by its menu item id. The fan tests pass 1.
        if (section > 0) activity.findViewById<BottomNavigationView>(R.id.sections)!!.selectedItemId = section
        // Loading ends either in tiles or in the empty view, so this wait works for full and empty
        // people files alike.
        await { names().isNotEmpty() || text(R.id.empty).visibility == View.VISIBLE }
    }

    private fun await(done: () -> Boolean) {
        // Up to 300 tries 10 ms apart, about three seconds, before the test fails.
        repeat(300) {
            // Idling first, so results already posted to the main thread are applied before the
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The cast would fail for any other fragment, so the fan tests that call dialog rely on the
     * fans section also being a GuestsFragment.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.container) as GuestsFragment

    /**
     * Counts only the children the RecyclerView has laid out, each of which must be a
     * GuestGridItemView.
     */
    private fun tiles() = activity.findViewById<RecyclerView>(R.id.list)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) as GuestGridItemView } }

    private fun names() = tiles().map { (it.findViewById<TextView>(R.id.viewPersonName)).text.toString() }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!

    /**
     * Writes the JSON to a fresh file and points PEOPLE at it, so the next load reads it.
     */
    private fun people(json: String) = System.setProperty(FileSocialNetwork.PEOPLE, folder.newFile().apply { writeText(json) }.path)

    private fun refresh() {
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called as a swipe would call it.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun dialog(tag: String): AlertDialog {
        // Fragment commits apply later, so the tag is awaited before the dialog is read.
        await { fragment().childFragmentManager.findFragmentByTag(tag) != null }
        return (fragment().childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    private fun ok(tag: String) {
        dialog(tag).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the button posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun guestsAreListedByVisitsAndReloadOnSwipe() {
        start()
        // Guests is the first section, so a plain start shows it.
        assertEquals("Guests", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // Guests are ordered by visits, most first, and people with no visits are left out.
        assertEquals(listOf("Sofia Ruiz", "Anna Berg", "Lena Vogt", "Omar Haddad"), names())
        assertEquals("Your guests are found", text(R.id.snackbar_text).text)

        // An empty array means no guests, so the refreshed list empties and the empty text shows.
        people("[]")
        refresh()
        await { names().isEmpty() }
        assertEquals("Nobody has visited your profile yet", text(R.id.empty).text)
    }

    @Test
    fun aFailedLoadOffersRetry() {
        // The missing file makes the read throw, so the first load fails and the retry snackbar
        // appears.
        System.setProperty(FileSocialNetwork.PEOPLE, folder.root.path + "/missing.json")
        // Built directly, not through start, and the wait is for the error snackbar instead.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        await { text(R.id.snackbar_text).text == "Something went wrong. Try again." }
        // A readable one-person file is in place before Retry, so the retried load finds Ida.
        people("""[{"id": 7, "name": "Ida", "visits": 1}]""")
        text(R.id.snackbar_action).performClick()
        await { names() == listOf("Ida") }
    }

    @Test
    fun selectingKeepsOneTileAndBanningRemovesTheGuestForGood() {
        start()
        val (first, second) = tiles()
        // Clicking one tile after another moves the selection, so only the second tile shows its
        // ban button.
        first.performClick()
        second.performClick()
        assertEquals(View.GONE, first.findViewById<View>(R.id.viewPersonBan).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.viewPersonBan).visibility)

        // A click on the selected tile bans the guest. Because needShowBanInfo starts as true, an
        // info dialog tagged SimpleDialog comes first, and confirming it turns the flag off.
        second.performClick()
        ok("SimpleDialog")
        assertFalse(Preferences.needShowBanInfo())
        assertEquals("The guest is banned", ShadowToast.getTextOfLatestToast())
        // Anna Berg, the second tile, is gone, and the others keep their order.
        assertEquals(listOf("Sofia Ruiz", "Lena Vogt", "Omar Haddad"), names())
        // A new activity reloads the same people file and Anna Berg stays hidden, so the ban is
        // stored, not just removed from the list.
        start()
        assertEquals(listOf("Sofia Ruiz", "Lena Vogt", "Omar Haddad"), names())

        val tile = tiles()[0]
        // A model with a null id makes the ban fail. The two clicks select and then ban, with no
        // info dialog now that the flag is off.
        tile.setModel(GuestPerson(null, "Nobody", null))
        tile.performClick()
        tile.performClick()
        assertEquals("The guest could not be banned", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fansAreListedByLikesAndShared() {
        start(1)
        assertEquals("Fans", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // Fans are ordered by likes, most first.
        assertEquals(listOf("Sofia Ruiz", "Omar Haddad", "Kenji Mori", "Anna Berg"), names())

        shadowOf(activity).clickMenuItem(R.id.action_share)
        // Confirming the share dialog posts the image and its text.
        ok("PublishFansDialog")
        await { ShadowToast.getTextOfLatestToast() == "Your fans are posted" }
        // One post is a PNG and a text file sharing a name. Sorting makes the check independent of
        // listing order.
        val posted = File(folder.root, "posts").listFiles()!!.map { it.extension }.sorted()
        assertEquals(listOf("png", "txt"), posted)
        assertEquals("My top fans", File(folder.root, "posts").listFiles { f -> f.extension == "txt" }!![0].readText())
    }

    @Test
    fun aFailedShareOffersToChooseAgain() {
        // POSTS now names a plain file. isDirectory and mkdirs both fail, so posting throws and
        // the error snackbar appears.
        System.setProperty(FileSocialNetwork.POSTS, folder.newFile().path)
        start(1)
        shadowOf(activity).clickMenuItem(R.id.action_share)
        ok("PublishFansDialog")
        await { text(R.id.snackbar_text).text == "Something went wrong. Try again." }
        // Retry brings back the share dialog instead of posting again.
        text(R.id.snackbar_action).performClick()
        assertTrue(dialog("PublishFansDialog").isShowing)

        // Ida has visits but no likes, so the fans list is empty.
        people("""[{"id": 7, "name": "Ida", "visits": 1}]""")
        start(1)
        shadowOf(activity).clickMenuItem(R.id.action_share)
        ok("PublishFansDialog")
        // This time the error comes as a SimpleDialog, not a snackbar, and its OK reopens the
        // share dialog.
        assertEquals("Something went wrong. Try again.", dialog("SimpleDialog").findViewById<TextView>(android.R.id.message)!!.text)
        ok("SimpleDialog")
        assertTrue(dialog("PublishFansDialog").isShowing)
    }
}
