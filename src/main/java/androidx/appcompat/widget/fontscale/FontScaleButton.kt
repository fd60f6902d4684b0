package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import text.scale.view.TextScaleView

/** A button whose text size follows the app's shared text scale (FontScaleManager). */
open class FontScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val scaleView = TextScaleView(this, context, attrs, defStyleAttr)

    init {
        scaleView.registerObserver()
    }
}
