package app.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog whose content is the data binding [createView] gives; when shown, its window takes the two sizes the
 * subclass gives: [fullHeight] across (the album picker gives 312 dp) and [previewHeight] down (473 dp).
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val fullHeight: Int

    abstract val previewHeight: Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(fullHeight, previewHeight)
    }

    /** Shows the dialog unless it is already added. */
    fun showDialog(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            show(manager, tag)
        }
    }
}
