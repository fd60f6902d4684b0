/*
 * Scales the text of every TextView under a bound view by a shared font scale, using the size each
 * view had when it was collected as its base. bind walks the view tree into viewSizes, applies the
 * manager's current scale at once, and then installs an AttachListener. That listener subscribes
 * scaleObserver to the manager's scale LiveData while the view is attached. Each scale change
 * resizes every recorded TextView in pixels, notifies the optional listener for each view, and
 * then notifies it once more overall.
 */
package text.scale.auto

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.font.scale.FontScaleManager as ScaleManager
import java.lang.ref.WeakReference

class AutoTextScaler {
    interface ScaleListener {
        fun onScaleChanged()
        fun onTextSizeChanged(textView: TextView, scaledTextSize: Float)
    }

    var listener: ScaleListener? = null

    val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            // Repeated values are ignored. Because scale starts at 1f, a first value of 1f changes
            // no sizes and calls no listener.
            if (scale != value) {
                scale = value
                viewSizes.forEach { (view, baseTextSize) ->
                    if (view is TextView) {
                        // Base sizes are stored in pixels, so a 30px base at scale 1.5 is set to
                        // 45px.
                        val scaledTextSize = baseTextSize * scale
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
                        listener?.onTextSizeChanged(view, scaledTextSize)
                    }
                }
                listener?.onScaleChanged()
            }
        }
    }

    val viewSizes = LinkedHashMap<View, Float>()
    var scale = 1f
    var attachListener: AttachListener? = null
    var depth = 0

    fun bind(view: View) {
        // depth rises on each top-level collect and is not lowered here, so only the first bind
        // records sizes and later binds reuse them.
        if (depth <= 0)
            collectTextViews(view, false)
        // A null LiveData value is treated as scale 1.
        scaleObserver.onChanged(ScaleManager.getInstance().scale.value ?: 1f)
        // Binding the same view again does not add a second attach listener.
        if (attachListener?.viewRef?.get() != view) {
            attachListener = AttachListener(view)
            view.addOnAttachStateChangeListener(attachListener)
            // A view that is already in a window gets no attach callback, so observing starts
            // here.
            if (view.isAttachedToWindow)
                attachListener!!.onViewAttachedToWindow(view)
        }
    }

    // Records the original text size of every TextView found under the given view.
    fun collectTextViews(view: View, isChild: Boolean) {
        if (!isChild)
            depth++
        when(view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    collectTextViews(child, true)
                }
            }
            is TextView -> {
                val size = view.textSize
                val id = view.id
                viewSizes[view] = size
            }
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)
        override fun onViewAttachedToWindow(view: View?) {
            val owner = when(val context = view!!.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext
                else -> null
            }
            if (owner is FragmentActivity)
                // A lifecycle-bound observer is dropped when the activity is destroyed, while
                // observeForever stays registered until the detach callback removes it.
                ScaleManager.getInstance().scale.observe(owner, scaleObserver)
            else ScaleManager.getInstance().scale.observeForever(scaleObserver)
        }
        override fun onViewDetachedFromWindow(view: View?) {
            ScaleManager.getInstance().scale.removeObserver(scaleObserver)
        }
    }
}
