/*
 * Keeps one TextView's size equal to a base size multiplied by the shared font scale. The
 * constructor reads the base size in pixels from the styled attributes and falls back to the
 * view's current size. registerObserver must be called to start updates; it subscribes
 * scaleObserver to the manager's scale and binds it to an activity lifecycle when one is found.
 */
package text.scale.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.embed.codec.Base64Decrypt
import app.font.scale.FontScaleManager as ScaleManager
import app.text.scale.widget.TextScaleStyleable

class TextScaleView(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int) {
    companion object { init { Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246) } }
    var baseTextSize: Float
    var scaleFactor = 1f
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX

    init {
        val a = context.obtainStyledAttributes(attrs, TextScaleStyleable.TextScale,
            defStyle, 0)
        baseTextSize = a.getDimension(
            TextScaleStyleable.TextScale_android_textSize, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        a.recycle()
        // A missing attribute reads as 0f, so any value under 1px falls back to the view's own
        // text size.
        if (baseTextSize < 1f)
            baseTextSize = textView.textSize
    }

    fun registerObserver() {
        val owner: LifecycleOwner? = when(val context = textView.context) {
            is FragmentActivity -> context
            is ContextWrapper -> context.baseContext as? FragmentActivity
            else -> null
        }
        if (owner != null)
            ScaleManager.getInstance().scale.observe(owner, scaleObserver)
        else ScaleManager.getInstance().scale.observeForever(scaleObserver)
    }

    val scaleObserver = object: Observer<Float> {
        override fun onChanged(value: Float) {
            scaleFactor = value
            // For example, a 20px base at factor 1.2 is set as 24px.
            textView.setTextSize(textSizeUnit, baseTextSize * scaleFactor)
        }
    }
}
