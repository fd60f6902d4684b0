package app.chat.history

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.image.ImageRequests
import app.base.image.ImageTransitions
import app.imaging.loader.ImageLoader
import app.imaging.loader.resource.decode.drawable.DrawableTransition
import java.util.Objects

class ImageLoadTarget(var imageUrl: String) :
    FeedImage(null) {
    // Loads the image URL into the view with a light grey placeholder
    override fun bind(view: View) {
        val imageView = view as ImageView?

        if (imageView != null) {
            val requests = ImageLoader.with(imageView) as ImageRequests
            val requestBuilder = requests.load(imageUrl)
            val transitionFactory = ImageTransitions.FACTORY
            val options = DrawableTransition()
            Objects.requireNonNull(transitionFactory, "Argument must not be null")
            options.transitionFactory = transitionFactory
            val glideRequest = requestBuilder.transition(options)
            glideRequest.placeholder(ColorDrawable(0xFFF2F2F2.toInt())).into(imageView)
        }
    }
}
