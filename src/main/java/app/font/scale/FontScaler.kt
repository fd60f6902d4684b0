/*
 * Sizes one TextView as a base size times the shared scale from FontScaleManager. The constructor
 * reads the base size from the styled textSize attribute in pixels. attach() subscribes to the
 * shared LiveData, and each value it emits is applied to the view. setFontScale() replaces the
 * base with an sp value. Here fontScale holds the base size and baseTextSize the latest shared
 * factor.
 */
package app.font.scale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.api.R

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FontScaler(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    @JvmField var fontScale = 1.0f
    @JvmField var baseTextSize = 1.0f
    @JvmField var scaleMode: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ApiFontScale, defStyleAttr, 0)
        // getDimension returns pixels, and 0 when the attribute is missing, which sends the size
        // to the fallback below.
        fontScale = array.getDimension(R.styleable.ApiFontScale_android_textSize, 0f)
        scaleMode = TypedValue.COMPLEX_UNIT_PX
        array.recycle()
        if (fontScale < 1.0f) {
            fontScale = textView.textSize
        }
    }

    // re-applies the text size whenever the shared scale changes
    private val scaleState = Observer<Float> { value ->
        baseTextSize = value
        // For example, a base of 40 px with a factor of 1.2 sets 48 px.
        textView.setTextSize(scaleMode, fontScale * baseTextSize)
    }

    fun attach() {
        // Only the context itself or one wrapper's base context is checked for a FragmentActivity.
        val owner: LifecycleOwner? = when (val context = textView.context) {
            is FragmentActivity -> context as LifecycleOwner
            is ContextWrapper -> (context.baseContext as? FragmentActivity) as LifecycleOwner?
            else -> null
        }
        if (owner != null) {
            FontScaleManager.instance.scaleState.observe(owner, scaleState)
        } else {
            // With no lifecycle owner, only detach() removes this observer.
            FontScaleManager.instance.scaleState.observeForever(scaleState)
        }
    }

    fun setFontScale(scale: Float) {
        fontScale = scale
        // Later scale updates also use sp, because the observer reads scaleMode.
        scaleMode = TypedValue.COMPLEX_UNIT_SP
        // Until the first value arrives, baseTextSize is still 1.0, so the size is applied
        // unscaled.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontScale * baseTextSize)
    }

    fun detach() {
        FontScaleManager.instance.scaleState.removeObserver(scaleState)
    }
}
