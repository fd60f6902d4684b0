package app.base.ui.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the data binding [onCreateView] gives (the album guide's shape), in the theme
 * [getThemeResId] names; when shown, its window is drawn on [dialogBackground] and is [layoutId] pixels wide (the
 * value is read as the window's width, as the other dialog bases take their sizes: a choice to check).
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutId: Int

    abstract val dialogBackground: Drawable

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getThemeResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(dialogBackground)
            window.setLayout(layoutId, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
