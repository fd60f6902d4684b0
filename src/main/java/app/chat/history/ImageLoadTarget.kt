/*
 * A feed image item that shows a remote picture. bind issues a Glide request for imageUrl into the
 * view, using the transition from ImageTransitions.FACTORY and a placeholder colour.
 */
package app.chat.history

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import app.base.image.ImageTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Objects

class ImageLoadTarget(var imageUrl: String) :
    FeedImage(null) {
    // Loads the image URL into the view with a light grey placeholder
    override fun bind(view: View) {
        // A null view skips loading. A view that is not an ImageView makes this cast throw.
        val imageView = view as ImageView?

        if (imageView != null) {
            val requests = Glide.with(imageView) as RequestManager
            val requestBuilder = requests.load(imageUrl)
            val transitionFactory = ImageTransitions.FACTORY
            val options = DrawableTransitionOptions()
            // If the shared factory is null, this fails here with the given message before the
            // options use it.
            Objects.requireNonNull(transitionFactory, "Argument must not be null")
            options.transition(transitionFactory)
            val glideRequest = requestBuilder.transition(options)
            // 0xFFF2F2F2 is opaque 0xF2F2F2, and toInt keeps the ARGB bits as a negative Int.
            glideRequest.placeholder(ColorDrawable(0xFFF2F2F2.toInt())).into(imageView)
        }
    }
}
