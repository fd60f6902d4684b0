package app.open.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.open.main.R
import app.ui.permission.LinkTextFormatter

/** Binding of open_layout_welcome1, the privacy consent: the text with its links (vm.hintText), the permissions, agree and disagree. */
class OpenLayoutWelcome1Binding(root: View) : ViewDataBinding(null, root, 0) {

    val tvContent: TextView = root.findViewById(R.id.tv_content)
    val rvPermissions: RecyclerView = root.findViewById(R.id.rv_permissions)
    val btnAgree: Button = root.findViewById(R.id.btn_agree)
    val btnDisagree: Button = root.findViewById(R.id.btn_disagree)

    private var vm: LinkTextFormatter? = null
    private var dirty = false

    init {
        setRootTag(root)
    }

    fun setVm(vm: LinkTextFormatter?) {
        this.vm = vm
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        vm?.hintText?.get()?.let { tvContent.text = it }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenLayoutWelcome1Binding {
            val view = inflater.inflate(R.layout.open_layout_welcome1, parent, false)
            if (attachToParent) parent?.addView(view)
            return OpenLayoutWelcome1Binding(view)
        }
    }
}
