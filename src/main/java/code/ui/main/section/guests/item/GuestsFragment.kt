/*
 * Shows either guests or fans in a three-column grid, chosen by a serialized type argument, and
 * implements the view side of a presenter contract. The presenter is injected, attached through
 * attachView and then calls back into the show methods: for items, the search-progress snackbar,
 * ban results, the loading dialog, errors and image-post results. User actions go the other way.
 * Pull-to-refresh calls refresh, item action 0 requests a ban, and the share menu (fans only)
 * opens a dialog whose bitmap goes to postImage. The loadingDialog and findGuestsSnackbar fields
 * keep the UI currently shown, so later callbacks can hide or update it.
 */
package code.ui.main.section.guests.item

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentActivity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import code.data.adapters.user.guest.GuestGridItemView
import code.data.adapters.user.guest.GuestInfo
import code.data.adapters.user.person.IGuestPerson
import code.di.PresenterComponent
import code.ui.base.BaseListFragment
import code.ui.dialogs.LoadingDialog
import code.ui.dialogs.PublishFansDialog
import code.ui.dialogs.SimpleDialog
import code.ui.main.MainActivity
import code.utils.Preferences
import code.utils.Res
import code.utils.Tools
import code.utils.interfaces.IToolbar

import com.devappsgamesfree.l.R

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager

import javax.inject.Inject

@SuppressLint("ValidFragment")
class GuestsFragment : BaseListFragment<GuestInfo>(), GuestsContract.View {

    /**
     * Set only by presenterComponent.inject(this) in injectDependencies; as a lateinit, reading it
     * before that throws.
     */
    @Inject
    protected lateinit var presenter: GuestsContract.Presenter

    /**
     * Last grid item reported by action 1, kept so the next selection can clear its highlight.
     */
    private var selectedView: GuestGridItemView? = null

    /**
     * Guests or Fans.
     */
    private var cachedType: IGuestPerson.Type? = null

    private val logTag = GuestsFragment::class.java.simpleName

    override val layoutId: Int = R.layout.fragment_list_with_toolbar

    override fun requirePresenter(): GuestsContract.Presenter = presenter

    private var findGuestsSnackbar: Snackbar? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Get type to know guests or fans must be obtain.
     */
    private val guestType: IGuestPerson.Type?
        get() {
            // Read once from the arguments that newInstance puts under GUEST_TYPE, then served
            // from cachedType; the cast requires that argument to be present, so the fragment must
            // be built through newInstance.
            if (cachedType == null) {
                this.cachedType = arguments?.getSerializable(GUEST_TYPE) as IGuestPerson.Type
            }
            return cachedType
        }

    companion object {

        private const val GUEST_TYPE = "GUEST_TYPE"

        fun newInstance(type: IGuestPerson.Type): GuestsFragment {
            val fragment = GuestsFragment()
            val bundle = Bundle()
            // Stored in the arguments bundle rather than a field so the type is still there when
            // the framework recreates the fragment.
            bundle.putSerializable(GUEST_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IToolbar)?.setToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        setHasOptionsMenu(true)

        val listView: RecyclerView? = view.findViewById(R.id.list)
        listView?.itemAnimator = DefaultItemAnimator()
        // The cast requires the host to be a MainActivity; only bottom edges are enabled for the
        // grid item layout, so rows are spaced while the outer sides get no margin.
        listView?.addItemDecoration(FlexibleItemDecoration(activity as MainActivity)
                .addItemViewType(R.layout.view_guest_grid_item, 1)
                .withLeftEdge(false).withTopEdge(false).withRightEdge(false).withBottomEdge(true))

        val swiper : SwipeRefreshLayout? = view.findViewById(R.id.swipe)
        // Pull-to-refresh just asks the presenter to reload.
        swiper?.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                requirePresenter().refresh()
            }
        })
    }

    /**
     * Anything other than FAN, including a null type, is titled as guests.
     */
    override fun getTitle(): String = when(guestType) {
        IGuestPerson.Type.FAN -> Res.getString(R.string.text_fans)
        else -> Res.getString(R.string.text_guests)
    }

    override fun injectDependencies(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun attachView() {
        requirePresenter().attach(this)
    }

    override fun getLogTag(): String = logTag

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only the fans list gets the share action, which opens showFansDialog.
        if (guestType == IGuestPerson.Type.FAN) {
            inflater?.inflate(R.menu.menu_share, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.action_share -> {
                showFansDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
            SmoothScrollGridLayoutManager(activity, 3)

    /**
     * Unlike getTitle, only GUEST picks no_guests here, so a null type would show no_fans.
     */
    override fun getEmptyMessageId(): Int = if (guestType == IGuestPerson.Type.GUEST)
            R.string.no_guests else R.string.no_fans

    override fun onItemAction(action: Int, view: Any) {
        when (action) {
            // item tapped: ban the guest
            0 -> {
                // The info dialog does not block: the ban request below is sent while it is open;
                // its positive button stops it from appearing again.
                if (Preferences.needShowBanInfo()) {
                    showFirstTimeBanInfoDialog()
                }

                (view as? GuestGridItemView)?.model?.let { item ->
                    showLoadingDialog(true, null)
                    // The loading dialog stays up until showBanSuccess or showBanFailure hides it;
                    // a model with a null id sends 0.
                    requirePresenter().banUser(item.id ?: 0L)
                }
            }
            // keep only one item selected
            1 -> {
                // The previous item is deselected only when a different view is reported, so
                // re-tapping the same item keeps it selected.
                selectedView?.let { sv ->
                    if (sv != view) {
                        sv.setSelection(false)
                    }
                }
                // The view must be a GuestGridItemView; this cast is not checked.
                selectedView = view as GuestGridItemView
            }
        }
    }

    /**
     * A null type falls back to GUEST.
     */
    override fun getType(): IGuestPerson.Type = guestType ?: IGuestPerson.Type.GUEST

    override fun getHostActivity(): FragmentActivity? = activity

    /**
     * Passes a mutable copy and its size to the base list.
     */
    override fun showGuests(items: List<GuestInfo>) {
        setItems(items.toMutableList(), items.size)
    }

    override fun showSearchStart() {
        // Message 0 is handled by the base class's list handler; the open search snackbar, if any,
        // is then switched to its finish text.
        getListHandler().sendEmptyMessage(0)
        hideSbFindUsers()
    }

    override fun showSbFindGuests() {
        Tools.logE(logTag, "showSbFindGuests()")
        // The snackbar sits on the activity content root with LENGTH_INDEFINITE, so it stays until
        // hideSbFindUsers dismisses it.
        activity?.findViewById<View>(android.R.id.content)?.let { view ->
            findGuestsSnackbar = Snackbar.make(view,
                    getString(if (getType() == IGuestPerson.Type.GUEST) R.string.label_sb_search_start_guests
                    else R.string.label_sb_search_start_fans),
                    Snackbar.LENGTH_INDEFINITE).apply { show() }
        }
    }

    override fun hideSbFindUsers() {
        // Only acts while a snackbar from showSbFindGuests is shown.
        findGuestsSnackbar?.takeIf { it.isShown }?.let {

            it.setText(if (getType() == IGuestPerson.Type.GUEST)
                R.string.label_sb_search_finish_guests else R.string.label_sb_search_finish_fans)

            // Posted on the snackbar's own view, so dismiss() runs 2000 ms after the finish text is set.
            it.view.postDelayed({ it.dismiss() }, 2000L)
        }
    }

    override fun showBanSuccess() {
        LoadingDialog.hide(loadingDialog)
        Tools.showToast(Res.getString(R.string.text_ban_success), false)
    }

    override fun showBanFailure() {
        LoadingDialog.hide(loadingDialog)
        Tools.showToast(Res.getString(R.string.text_ban_failure), false)
    }

    override fun showError(text: String, callback: () -> Unit): Boolean {
        // Returns false and shows nothing when the fragment has no view or is not added, so the
        // caller can tell nothing was displayed; Retry runs the callback.
        if (view != null && isAdded) {
            Snackbar.make(view!!, text, Snackbar.LENGTH_LONG)
                    .setAction(R.string.btn_retry, { callback() }).show()
            return true
        }
        return false
    }

    override fun showLoadingDialog(show: Boolean, callback: (() -> Unit)?) {
        when(show) {
            true -> {
                // The current instance is passed in and the returned one is stored, so repeated
                // calls work on the same dialog; hiding does not clear the field.
                loadingDialog = if (callback != null) {
                    LoadingDialog.show(loadingDialog, getDialogManager(),"", { callback() })
                } else {
                    LoadingDialog.show(loadingDialog, getDialogManager(),"", null)
                }
            }
            else -> {
                LoadingDialog.hide(loadingDialog)
            }
        }
    }

    override fun showPostImageSuccess() {
        showLoadingDialog(false, null)
        Tools.showToast(Res.getString(R.string.text_post_image_success), false)
    }

    override fun postImageFailure() {
        showLoadingDialog(false, null)
        // Retry reopens the fans dialog so the user can build the image again.
        showError(getString(R.string.message_error_and_retry), { showFansDialog() })
    }

    private fun showFirstTimeBanInfoDialog() {
        SimpleDialog.show(getDialogManager(),
                getString(R.string.text_header_banned_dialog),
                getString(R.string.text_header_content_banned_dialog),
                getString(R.string.btn_ok),
                "",
                object : SimpleDialog.Callback {
                    override fun onPositive(checked: Boolean) {
                        // Only the positive button turns the info off; dismissing it leaves it to
                        // be shown on the next ban.
                        Preferences.setNeedShowBanInfo(false)
                    }

                    override fun onNegative() {}

                    override fun onDismiss() {}
                }, cancelable = true)
    }

    fun showFansDialog() {
        // The dialog is filled with the presenter's current fans list.
        PublishFansDialog.show(getDialogManager(),
                requirePresenter().getFans(), object : PublishFansDialog.Callback {

            override fun clickOk(bitmap: Bitmap?, text: String) {
                // Shown before branching; showPostImageSuccess and postImageFailure both hide it.
                showLoadingDialog(true, null)
                if (bitmap != null) {
                    requirePresenter().postImage(bitmap, text)
                } else {
                    // Without a bitmap nothing is posted; the message's retry reopens this dialog.
                    showErrorMessage(getString(R.string.message_error_and_retry), null,
                            { showFansDialog() }, null)
                }
            }
        })
    }
}
