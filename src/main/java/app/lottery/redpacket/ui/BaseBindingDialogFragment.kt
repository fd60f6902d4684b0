package app.lottery.redpacket.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment

/**
 * The reward dialogs' base: a data-binding dialog whose binding stays in [binding] for its listeners, with the window
 * background the subclass gives. Size and result code are the base dialog's.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun getDialogBackground(): Drawable? = null

    /** The result the dialog's caller gets when it closes (the base dialog's result code). */
    fun setResult(code: Int) = setResultCode(code)

    fun finishWithResult(code: Int) = setResultCode(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = createBinding(inflater, container)
        return binding
    }

    override fun onStart() {
        super.onStart()
        getDialogBackground()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }
}
