/*
 * Shows a spinner dialog, with a message when text is not empty, and records in showing whether it
 * is up. Callers keep the returned instance and pass it back to show and hide. Repeated show calls
 * therefore keep one dialog, and hide dismisses it only once.
 */
package code.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.widget.ProgressBar

/**
 * A spinner over the screen while work runs. It can be cancelled only when show gets a callback,
 * which then runs on cancel.
 */
class LoadingDialog : DialogFragment() {

    private var text = ""
    private var onCancel: (() -> Unit)? = null
    /**
     * Set before the fragment is shown and cleared by hide or by cancel.
     */
    private var showing = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext()))
        if (text.isNotEmpty()) builder.setMessage(text)
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cleared before the callback runs, so a show called from inside onCancel builds a new
        // dialog.
        showing = false
        onCancel?.invoke()
    }

    companion object {
        /**
         * Keeps the dialog given while it shows, else shows a new one.
         */
        fun show(dialog: LoadingDialog?, manager: FragmentManager, text: String, onCancel: (() -> Unit)?): LoadingDialog {
            if (dialog?.showing == true) return dialog
            return LoadingDialog().also {
                it.text = text
                it.onCancel = onCancel
                it.isCancelable = onCancel != null
                it.showing = true
                it.show(manager, LoadingDialog::class.java.simpleName)
            }
        }

        fun hide(dialog: LoadingDialog?) {
            if (dialog?.showing == true) {
                dialog.showing = false
                // Allowing state loss lets hide work even after the host has saved its state.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
