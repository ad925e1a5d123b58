/*
 * Base of list screens. It injects the subclass through the app's component in onAttach, inflates
 * layoutId, titles the toolbar, attaches its adapter to the list, and calls attachView once the
 * activity exists. Presenters then push rows through setItems, stop the swipe spinner by sending
 * message 0 to getListHandler, and report errors through showErrorMessage, which first asks the
 * subclass to hide its loading dialog. Row actions come back through onModelAction and go to the
 * subclass's onItemAction.
 */
package code.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import code.App
import code.R
import code.data.adapters.base.AdapterItem
import code.di.PresenterComponent
import code.ui.dialogs.SimpleDialog
import code.utils.interfaces.IModelView

import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * A screen with a toolbar and a list of items T that can be swiped to refresh. The items' views
 * report their actions to onItemAction.
 */
abstract class BaseListFragment<T : AdapterItem<*, *>> : Fragment(), IModelView.Listener {

    abstract val layoutId: Int

    /**
     * One adapter per fragment instance, attached to the list in onViewCreated; setItems swaps in
     * a whole new data set.
     */
    private val adapter = FlexibleAdapter<T>(mutableListOf())

    /**
     * Made on the first getListHandler call and reused after that.
     */
    private var listHandler: Handler? = null

    protected abstract fun requirePresenter(): Any

    abstract fun getTitle(): String

    abstract fun injectDependencies(presenterComponent: PresenterComponent)

    /**
     * Runs once the view and its activity are ready.
     */
    abstract fun attachView()

    abstract fun getLogTag(): String

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun getEmptyMessageId(): Int

    abstract fun onItemAction(action: Int, view: Any)

    abstract fun showLoadingDialog(show: Boolean, callback: (() -> Unit)?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before onCreate; the application must be App or this cast
        // throws.
        injectDependencies((context.applicationContext as App).presenterComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.title = getTitle()
        // A layout without a toolbar or list is tolerated; the adapter is attached only when a
        // RecyclerView with id list exists.
        view.findViewById<RecyclerView>(R.id.list)?.let {
            it.layoutManager = createLayoutManager()
            it.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachView()
    }

    override fun onModelAction(action: Int, model: Any) {
        onItemAction(action, model)
    }

    /**
     * Shows the items; a count of 0 shows the empty message instead.
     */
    fun setItems(items: MutableList<T>, count: Int) {
        // Each item gets this fragment as listener before the adapter sees it, so row actions
        // reach onItemAction. The empty message follows count, not the list's size: two items with
        // count 0 still show it.
        items.forEach { it.listener = this }
        adapter.updateDataSet(items)
        view?.findViewById<TextView>(R.id.empty)?.apply {
            setText(getEmptyMessageId())
            visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Message 0 tells that a search has ended: the swipe's refresh indicator stops.
     */
    fun getListHandler(): Handler = listHandler ?: Handler(Looper.getMainLooper()) { message ->
        if (message.what == 0) view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.isRefreshing = false
        // Every message counts as handled, whatever its what.
        true
    }.also { listHandler = it }

    fun getDialogManager(): FragmentManager = childFragmentManager

    /**
     * Ends the loading dialog and shows the message in a dialog; its button runs retry, if given,
     * and cancelling it runs cancel.
     */
    fun showErrorMessage(text: String, title: String?, retry: (() -> Unit)?, cancel: (() -> Unit)?) {
        showLoadingDialog(false, null)
        // A null title becomes empty, and the empty negative text leaves one button, labelled
        // retry only when retry is given.
        SimpleDialog.show(getDialogManager(), title ?: "", text,
                getString(if (retry != null) R.string.btn_retry else R.string.btn_ok), "",
                object : SimpleDialog.Callback {
                    override fun onPositive(checked: Boolean) {
                        retry?.invoke()
                    }

                    override fun onNegative() {}

                    override fun onDismiss() {
                        cancel?.invoke()
                    }
                })
    }
}
