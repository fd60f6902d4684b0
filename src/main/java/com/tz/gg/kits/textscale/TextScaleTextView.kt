package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.font.scale.FontScaler

/** A text view whose text size follows the app's shared text scale (FontScaleManager). */
open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val scaler = FontScaler(this, context, attrs, defStyleAttr)

    init {
        scaler.attach()
    }
}
