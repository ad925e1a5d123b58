/*
 * Builds a dialog from dialog_publish_fans that lists, in fansPanel, the fans given to show and
 * lets the user type into fansText. Pressing OK renders fansPanel at its laid-out size and passes
 * that bitmap and the typed text to the callback.
 */
package code.ui.dialogs

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import code.R
import code.data.adapters.user.person.IGuestPerson

/**
 * Shows the fans on a panel with a text to post. OK hands the panel drawn into a bitmap (null
 * when the panel has no size) and the text to the callback.
 */
class PublishFansDialog : DialogFragment() {

    interface Callback {
        fun clickOk(bitmap: Bitmap?, text: String)
    }

    private var fans: List<IGuestPerson> = emptyList()
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_publish_fans, null)
        // The layout must contain fansPanel and fansText; the !! fails the dialog's creation
        // otherwise.
        val panel = view.findViewById<LinearLayout>(R.id.fansPanel)!!
        // One TextView per fan, in list order; an empty list leaves the panel without rows.
        fans.forEach { fan -> panel.addView(TextView(requireContext()).apply { text = fan.name }) }
        val text = view.findViewById<EditText>(R.id.fansText)!!
        return AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(R.string.btn_ok) { _, _ -> callback?.clickOk(draw(panel), text.text.toString()) }
                .create()
    }

    private fun draw(panel: View): Bitmap? {
        // Bitmap.createBitmap rejects a zero width or height, so such a panel yields null.
        if (panel.width == 0 || panel.height == 0) return null
        // ARGB_8888 takes four bytes per pixel, so a 300 by 120 panel makes a bitmap of 144,000
        // bytes.
        return Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888).also { panel.draw(Canvas(it)) }
    }

    companion object {
        fun show(manager: FragmentManager, fans: List<IGuestPerson>, callback: Callback) {
            PublishFansDialog().also {
                it.fans = fans
                it.callback = callback
                it.show(manager, PublishFansDialog::class.java.simpleName)
            }
        }
    }
}
