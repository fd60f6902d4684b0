package app.common.ui.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * A dialog fragment drawn from a data binding: [createBinding] gives its content, and the window takes the size,
 * gravity and background that the subclass gives. [onDialogFinish] is told how the dialog ended (a DialogInterface button).
 * [showAsync] shows it and completes once it is dismissed, so a caller can show the next dialog after it.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private val dismissed = CompletableSubject.create()

    fun showAsync(manager: FragmentManager, tag: String?): Completable {
        show(manager, tag)
        return dismissed
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed.onComplete()
    }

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
