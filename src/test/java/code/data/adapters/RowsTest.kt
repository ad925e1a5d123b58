/*
 * Puts adapter items into a RecyclerView on a Robolectric activity, lays the list out tall enough
 * to build every row, and checks what each row shows. show must run first in each test, because it
 * sets the lateinit list. It also gives every item a listener that records clicks in actions.
 * layout measures the list again after a change and returns the rows currently laid out. The last
 * test steps the footer's ProgressItem through its statuses, using reflection on its private
 * status field.
 */
package code.data.adapters

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import code.R
import code.data.Order
import code.data.UserOrderData
import code.data.adapters.base.AdapterItem
import code.data.adapters.base.ProgressItem
import code.data.adapters.friend.send.answer.AvowalText
import code.data.adapters.friend.send.answer.FriendAnswerSendInfo
import code.data.adapters.itemsection.ItemSection
import code.data.adapters.itemsection.ItemSectionInfo
import code.data.adapters.itemtop.ItemTop
import code.data.adapters.itemtop.ItemTopInfo
import code.data.adapters.order.OrderItemInfo
import code.data.adapters.order.OrderValueInfo
import code.data.adapters.order.OrderValueWideInfo
import code.data.adapters.order.photo.PhotoItemInfo
import code.data.adapters.order.photo.PhotoItemInfoForbidden
import code.data.adapters.order.post.PostItemInfo
import code.data.adapters.order.post.PostItemInfoEmpty
import code.data.adapters.order.post.PostItemInfoEmptyForbidden
import code.data.adapters.order.post.PostItemInfoForbidden
import code.data.adapters.order.user.UserItemInfo
import code.data.adapters.order.video.VideoItemInfo
import code.data.adapters.order.video.VideoItemInfoForbidden
import code.data.adapters.statistics.ImageSource
import code.data.adapters.statistics.StatItem
import code.data.adapters.statistics.StatisticItemInfo
import code.data.adapters.user.banned.BannedUserInfo
import code.data.database.fbPhoto.Photo
import code.data.database.fbPost.Post
import code.data.database.fbVideo.Video
import code.data.database.user.User
import code.utils.interfaces.IModelView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.Payload
import eu.davidea.flexibleadapter.items.IFlexible

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RowsTest {

    /**
     * Each click appends (action, model) here in click order. JUnit makes a new instance for every
     * test, so the list starts empty.
     */
    private val actions = mutableListOf<Pair<Int, Any>>()

    private lateinit var list: RecyclerView

    /** Lays the list out and returns its rows. */
    private fun layout(): List<View> {
        // The tall, exact height lets LinearLayoutManager lay out all rows of these tests at once,
        // so the row index matches the adapter position. Rows beyond 20000 pixels would be missing
        // from the result.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun show(adapter: FlexibleAdapter<*>): List<View> {
        // setupActivity takes the activity through create, start and resume, so the list is in a
        // live window when it is measured.
        val activity = Robolectric.setupActivity(Activity::class.java)
        list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, a changed row is rebound in its existing holder. This is why
            // the footer test can keep its spinner and message references across
            // notifyItemChanged.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(list)
        return layout()
    }

    private fun show(vararg items: AdapterItem<*, *>): List<View> {
        // All items share one recording listener, so actions keeps the order of clicks across
        // rows.
        items.forEach { it.listener = IModelView.Listener { action, model -> actions += action to model } }
        return show(FlexibleAdapter(items.toList()))
    }

    /**
     * A missing id fails with a NullPointerException, because findViewById gives null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Compares icons by the drawable resource that Robolectric's shadow records, not by pixels.
     */
    private fun View.iconRes(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /** With a photo url of its own, an order loads no profile picture from the network. */
    private fun order(current: Int, total: Int, status: Int) = Order(7, current, total, status, "photo", "")

    @Test
    fun everyRowShowsItsModel() {
        val order = order(30, 120, 1)
        // Nineteen items, one row each, in the order the indexes below use. The photo rows 8 and 9
        // are not inspected, but they must exist for drop(10) to line up.
        val rows = show(OrderItemInfo(order), OrderValueInfo(50), OrderValueWideInfo(200),
                ItemTopInfo(ItemTop("Top", 5, R.drawable.ic_avatar)), ItemTopInfo(ItemTop("Hidden", -1, R.drawable.ic_avatar)),
                StatisticItemInfo(StatItem(ImageSource(R.drawable.a_ic_play_order, null), "Likes", 12)),
                StatisticItemInfo(StatItem(null, "Views", 3)), BannedUserInfo(User(1, "Eve", null)),
                PhotoItemInfo(Photo(1, null)), PhotoItemInfoForbidden(Photo(2, null)),
                PostItemInfo(Post(1, "Hello", null)), PostItemInfoForbidden(Post(2, "Hidden post", null)),
                PostItemInfoEmpty(Post(3, "Plain", null)), PostItemInfoEmptyForbidden(Post(4, "Plain hidden", null)),
                VideoItemInfo(Video(1, "Clip", null)), VideoItemInfoForbidden(Video(2, "Hidden clip", null)),
                UserItemInfo(UserOrderData(9, "Max", null)), FriendAnswerSendInfo(AvowalText("I like you")),
                ItemSectionInfo(ItemSection("Section", R.drawable.ic_avatar)))

        assertEquals("30 done of", rows[0].text(R.id.orderCurrent))
        assertEquals("120", rows[0].text(R.id.orderTotal))
        // 30 of 120 is 25 percent.
        assertEquals(25, rows[0].findViewById<ProgressBar>(R.id.orderProgress).progress)
        // Status 1 gives the play icon. orderStatusPicksItsIcon covers -1 and 0.
        assertEquals(R.drawable.a_ic_play_order, rows[0].iconRes(R.id.orderStatus))
        assertEquals("+50", rows[1].text(R.id.orderValueAmount))
        assertEquals("+200", rows[2].text(R.id.orderValueAmount))
        assertEquals("5", rows[3].text(R.id.viewTopCount))
        // A count of -1 hides the counter instead of showing a number.
        assertEquals(View.GONE, rows[4].findViewById<View>(R.id.viewTopCount).visibility)
        assertEquals("Likes" to "12", rows[5].text(R.id.tvStatItemTitle) to rows[5].text(R.id.tvStatItemCounter))
        assertEquals(R.drawable.a_ic_play_order, rows[5].iconRes(R.id.ivStatItemIcon))
        // A StatItem with a null ImageSource gets a_bg_fb_btn.
        assertEquals(R.drawable.a_bg_fb_btn, rows[6].iconRes(R.id.ivStatItemIcon))
        assertEquals("Eve", rows[7].text(R.id.viewPersonName))
        // drop(10) skips the order, value, top, statistic, banned and photo rows. The nine rows
        // left, from the first post to the section, must all use the id itemText.
        assertEquals(listOf("Hello", "Hidden post", "Plain", "Plain hidden", "Clip", "Hidden clip", "Max", "I like you", "Section"),
                rows.drop(10).map { it.text(R.id.itemText) })
        // Only the forbidden post row is checked for its itemForbidden text.
        assertEquals("Not available", rows[11].text(R.id.itemForbidden))

        // performClick runs the click listener at once, so actions is filled before the assertion.
        rows[0].performClick()
        rows[1].performClick()
        rows[2].performClick()
        // The order row reports 125 with its Order. Both value tiles, square or wide, report 124
        // with their amount.
        assertEquals(listOf(125 to order, 124 to 50, 124 to 200), actions)
    }

    @Test
    fun orderStatusPicksItsIcon() {
        // Status -1 with 0 of 10 done, then status 0 with 10 of 10 done.
        val rows = show(OrderItemInfo(order(0, 10, -1)), OrderItemInfo(order(10, 10, 0)))
        // Status -1 gives the block icon.
        assertEquals(R.drawable.a_ic_block_order, rows[0].iconRes(R.id.orderStatus))
        // A finished order, 10 of 10, fills the bar to 100, and status 0 gives the pause icon.
        assertEquals(R.drawable.a_ic_pause_order to 100, rows[1].iconRes(R.id.orderStatus) to rows[1].findViewById<ProgressBar>(R.id.orderProgress).progress)
    }

    @Test
    fun valueTilesKeepTheirShape() {
        // Destructuring takes the first two rows: the square tile, then the wide one.
        val (square, wide) = show(OrderValueInfo(1), OrderValueWideInfo(2))
        // In the 720-pixel-wide list, the wide tile is half as tall as it is wide.
        assertEquals(720 to 360, wide.width to wide.height)
        // Measured on its own, an exact 300 by 100 still yields 300 by 300, so the square tile
        // takes its height from its width and ignores the exact height.
        square.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        assertEquals(300 to 300, square.measuredWidth to square.measuredHeight)
        // An AT_MOST height of 300 leaves room for the 200 that a 400-wide tile at 2:1 needs.
        wide.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(400 to 200, wide.measuredWidth to wide.measuredHeight)
        // An exact height of 150 wins over the width, so the tile narrows to 300 to keep 2:1.
        wide.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY))
        assertEquals(300 to 150, wide.measuredWidth to wide.measuredHeight)
    }

    @Test
    fun progressFooterFollowsItsStatus() {
        val item = ProgressItem()
        // A null list gives an empty adapter, so the footer is the only row and show(adapter)[0]
        // is that footer.
        val adapter = FlexibleAdapter<IFlexible<*>>(null)
        // This adapter appends the progress item to its list right away.
        adapter.setEndlessProgressItem(item)
        val footer = show(adapter)[0]
        val spinner = footer.findViewById<View>(R.id.progressBar)
        val message = footer.findViewById<TextView>(R.id.progressMessage)
        // status is private, so the test reads and sets it by reflection.
        val status = ProgressItem::class.java.getDeclaredField("status").apply { isAccessible = true }
        assertEquals(View.VISIBLE to View.GONE, spinner.visibility to message.visibility)
        assertEquals(ProgressItem.StatusEnum.MORE_TO_LOAD, status.get(item))

        // The NO_MORE_LOAD payload swaps the spinner for the message but leaves status at
        // MORE_TO_LOAD.
        adapter.notifyItemChanged(0, Payload.NO_MORE_LOAD)
        // Laying out again runs the pending rebind. Without it, the views would still show the old
        // state.
        layout()
        assertEquals(View.GONE to View.VISIBLE, spinner.visibility to message.visibility)
        assertEquals(ProgressItem.StatusEnum.MORE_TO_LOAD, status.get(item))

        // After showing its message, each status leaves the item at MORE_TO_LOAD, as the check
        // after each rebind shows.
        for ((next, text) in listOf(ProgressItem.StatusEnum.ON_CANCEL to "Loading cancelled", ProgressItem.StatusEnum.ON_ERROR to "Loading failed")) {
            status.set(item, next)
            // No payload means a full rebind of the same holder, because there is no item
            // animator.
            adapter.notifyItemChanged(0)
            layout()
            assertEquals(text, message.text)
            assertEquals(ProgressItem.StatusEnum.MORE_TO_LOAD, status.get(item))
        }

        // Turning endless scrolling off takes the footer out of the list. updateDataSet then puts
        // the item back as an ordinary row, and it binds with endless scrolling disabled.
        adapter.setEndlessProgressItem(null)
        adapter.updateDataSet(listOf(item))
        layout()
        // The spinner stays visible while the status becomes DISABLE_ENDLESS.
        assertEquals(View.VISIBLE to ProgressItem.StatusEnum.DISABLE_ENDLESS, spinner.visibility to status.get(item))
    }
}
