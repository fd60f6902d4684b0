package app.base.lib.core.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.framework.core.data.TipsObservableSource
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog whose content is a data-binding layout, sized by [getDialogWidth] and [getDialogHeight] when shown; as a
 * [TipsObservableSource] it shows itself and emits its result code once dismissed.
 */
abstract class BaseDialogFragment : DialogFragment(), TipsObservableSource {

    private var result = 0

    private var onDismissed: (() -> Unit)? = null

    /** How the dialog ended, set by the subclass before it dismisses itself (Activity.RESULT_OK, or a negative code). */
    val resultCode: Int get() = result

    fun setResultCode(code: Int) {
        result = code
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** Where the dialog's window sits on the screen. */
    open fun getGravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        dialog?.window?.setGravity(getGravity())
    }

    override fun createObservable(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onDismissed = {
            emitter.onNext(resultCode)
            emitter.onComplete()
        }
        show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
        onDismissed = null
    }
}
