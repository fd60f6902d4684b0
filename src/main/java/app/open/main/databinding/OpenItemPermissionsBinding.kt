package app.open.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.open.main.R
import app.ui.permission.WelcomeInfo

/** Binding of open_item_permissions, one permission of the consent: its icon, name and why the app asks for it. */
class OpenItemPermissionsBinding(root: View) : ViewDataBinding(null, root, 0) {

    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    private var item: WelcomeInfo? = null
    private var dirty = false

    internal fun setItem(item: WelcomeInfo?) {
        this.item = item
        dirty = true
    }

    override fun executeBindings() {
        dirty = false
        val info = item ?: return
        if (info.level != 0) ivIcon.setImageResource(info.level) else ivIcon.setImageDrawable(null)
        tvTitle.text = info.title
        tvDesc.text = info.message
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
    }

    override fun hasPendingBindings(): Boolean = dirty

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenItemPermissionsBinding {
            val view = inflater.inflate(R.layout.open_item_permissions, parent, false)
            if (attachToParent) parent?.addView(view)
            return OpenItemPermissionsBinding(view)
        }
    }
}
