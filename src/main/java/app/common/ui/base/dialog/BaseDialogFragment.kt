package app.common.ui.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment drawn from a data binding: [createBinding] gives its content, and the window takes the size,
 * gravity and background that the subclass gives. [onDialogFinish] is told how the dialog ended (a DialogInterface button).
 */
abstract class BaseDialogFragment : DialogFragment() {

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getBackground(): Drawable? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onDialogFinish(which: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getGravity())
            getBackground()?.let { window.setBackgroundDrawable(it) }
        }
    }
}
