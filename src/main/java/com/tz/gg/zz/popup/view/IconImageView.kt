package com.tz.gg.zz.popup.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The pop-up cards' icon holder: an image view (the bindings hold it, none of them calls more). */
class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
