package ooOoo.oooOo000.ooOo0oOO.image.loader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image loads that [ImageLoader] hands on (the news rows' pictures, the ad cards' pictures): Glide loads [path]
 * into the view, with the default picture while it loads and the given size, where they are given. The start installs
 * it as the loader's listener.
 */
class GlideImageListener : ImageListener {

    override fun onLoadStart(view: ImageView, path: Any, type: Int, overrideWidth: Int, overrideHeight: Int, defaultResId: Int): Boolean {
        var request = Glide.with(view).load(path)
        if (defaultResId != 0) request = request.placeholder(defaultResId)
        if (overrideWidth > 0 && overrideHeight > 0) request = request.override(overrideWidth, overrideHeight)
        request.into(view)
        return true
    }

    override fun onLoadEnd(view: ImageView, path: Any, type: Int, overrideWidth: Int, overrideHeight: Int, defaultResId: Int): Boolean =
        onLoadStart(view, path, type, overrideWidth, overrideHeight, defaultResId)
}
