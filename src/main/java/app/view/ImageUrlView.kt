package app.view

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * ImageView that loads an image by URL on the first layout after the URL is set.
 *
 * The load is lazy: imageUrl can be set before attach and will be used after
 * the view is laid out. The requested size is the view's larger side, or
 * 360 x 640 dp when the view has no size yet.
 *
 */
class ImageUrlView(context: Context) : AppCompatImageView(context, null, 0) {
    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }
    var loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top
        val url = imageUrl
        if (url.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (width > 0 || height > 0) {
                val px = max(width, height)
                ImageLoader.instance.loadImage(this, url, 0, px, px)
            } else {
                // Fallback: 360 x 640 dp converted to pixels
                val dm = Resources.getSystem().displayMetrics
                val w = (360.0f * dm.density + 0.5f).toInt()
                val h = (640.0f * dm.density + 0.5f).toInt()
                ImageLoader.instance.loadImage(this, url, 0, w, h)
            }
        }
    }

    companion object {
        init {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 191)
        }
    }
}
