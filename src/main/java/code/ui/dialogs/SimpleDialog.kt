/*
 * Builds an AlertDialog from the title, message and button texts that show stores, and forwards
 * button taps and cancellation to the Callback. Callers such as BaseListFragment wrap their
 * lambdas in that callback; the dialog itself keeps no result.
 */
package code.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

/**
 * A message with a positive and, when its text is not empty, a negative button.
 */
class SimpleDialog : DialogFragment() {

    interface Callback {
        fun onPositive(checked: Boolean)
        fun onNegative()

        /**
         * The dialog was cancelled without a button.
         */
        fun onDismiss()
    }

    private var title = ""
    private var content = ""
    private var positive = ""
    private var negative = ""
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button always reports false as checked.
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positive) { _, _ -> callback?.onPositive(false) }
        // An empty negative text, as BaseListFragment passes, gives a one-button dialog.
        if (negative.isNotEmpty()) builder.setNegativeButton(negative) { _, _ -> callback?.onNegative() }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on back or an outside touch while the dialog is cancelable; a button tap closes
        // it without passing here.
        callback?.onDismiss()
    }

    companion object {
        fun show(manager: FragmentManager, title: String, content: String, positive: String, negative: String,
                 callback: Callback?, cancelable: Boolean = true): SimpleDialog = SimpleDialog().also {
            it.title = title
            it.content = content
            it.positive = positive
            it.negative = negative
            it.callback = callback
            // With cancelable false, back and outside touches do nothing, so onDismiss is never
            // called.
            it.isCancelable = cancelable
            it.show(manager, SimpleDialog::class.java.simpleName)
        }
    }
}
