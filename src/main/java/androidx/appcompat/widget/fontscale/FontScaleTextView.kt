package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import text.scale.view.TextScaleView

/** A text view whose text size follows the app's shared text scale (FontScaleManager). */
open class FontScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val scaleView = TextScaleView(this, context, attrs, defStyleAttr)

    init {
        scaleView.registerObserver()
    }
}
