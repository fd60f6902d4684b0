/*
 * Contract for image loading. Both callbacks receive the target view, an untyped path, a type,
 * override sizes and a default resource id. Each returns a Boolean, which ImageLoader hands
 * straight back to its caller.
 */
package ooOoo.oooOo000.ooOo0oOO.image.loader

import android.widget.ImageView

interface ImageListener {

    fun onLoadStart(
            view: ImageView,
            path: Any,
            type: Int,
            overrideWidth: Int,
            overrideHeight: Int,
            defaultResId: Int): Boolean

    fun onLoadEnd(
            view: ImageView,
            path: Any,
            type: Int,
            overrideWidth: Int,
            overrideHeight: Int,
            defaultResId: Int): Boolean

}
