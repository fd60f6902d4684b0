package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.databinding.RootOnlyBinding
import net.sandroidsh.rxctseasy.zq.R

/** Binding of open_layout_welcome2, the consent's second ask (WelcomeConfirmDialog): the text with its links, agree and exit. */
class MenuActionTwo(root: View) : RootOnlyBinding(root) {

    val contentText: TextView = root.findViewById(R.id.tv_confirm_content)
    val confirmButton: Button = root.findViewById(R.id.btn_confirm)
    val cancelButton: Button = root.findViewById(R.id.btn_cancel)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MenuActionTwo {
            val view = inflater.inflate(R.layout.open_layout_welcome2, parent, false)
            if (attachToParent) parent?.addView(view)
            return MenuActionTwo(view)
        }
    }
}
