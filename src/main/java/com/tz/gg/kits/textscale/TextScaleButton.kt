package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.font.scale.FontScaler

/** A button whose text size follows the app's shared text scale (FontScaleManager). */
open class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val scaler = FontScaler(this, context, attrs, defStyleAttr)

    init {
        scaler.attach()
    }
}
