package app.base.lib.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose content is a data-binding layout, sized by [getDialogWidth] and [getDialogHeight] when shown. */
abstract class BaseDialogFragment : DialogFragment() {

    private var result = 0

    /** How the dialog ended, set by the subclass before it dismisses itself (Activity.RESULT_OK, or a negative code). */
    val resultCode: Int get() = result

    fun setResultCode(code: Int) {
        result = code
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }
}
