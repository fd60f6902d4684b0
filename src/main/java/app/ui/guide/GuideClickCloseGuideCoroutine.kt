package app.ui.guide

import android.view.View
import app.widget.dialog.common.callback.DialogClickCallback

/** A guide's action on a tap on its target: runs [action] with the target (the guide closes after such a tap). */
class GuideClickCloseGuideCoroutine(private val action: View.OnClickListener) : DialogClickCallback {
    override fun onButtonClick(button: View, isPrimary: Boolean): Boolean {
        if (isPrimary) action.onClick(button)
        return true
    }
}
