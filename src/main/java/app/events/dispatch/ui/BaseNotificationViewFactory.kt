/*
 * Fills an ad card view from an AdCardInfo. A subclass inflates the root and returns optional
 * child views through the create hooks, and createView fills each non-null one and collects it.
 * Every hook defaults to null, so only the slots a subclass overrides get filled. The collected
 * views then go to the card's binder together with the host group, at once if the group is already
 * in a window, otherwise on its first attach.
 */
package app.events.dispatch.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import app.ad.slot.cache.model.AdCardInfo

abstract class BaseNotificationViewFactory : ViewFactory {

    /**
     * inflateView runs before any hook. The hooks take no arguments, so any view they return must
     * come from state the subclass keeps.
     */
    override fun createView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View {
        val rootView = inflateView(context, viewGroup, cardInfo)

        // Views are collected in hook order: container, title, subtitle, description, picture,
        // image. The action view is never added.
        val bindViews = ArrayList<View>()

        val containerView = createContainerGroup()
        if (containerView != null) {
            bindViews.add(containerView)
            containerView.removeAllViews()
            // Clear the ad view's previous container before re-adding it here
            val parent: ViewParent? = cardInfo.adView.parent
            // A view can have only one parent, and addView throws IllegalStateException if the ad
            // view is still attached elsewhere.
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            containerView.addView(cardInfo.adView)
        }
        val titleView = createTitleView()
        if (titleView != null) {
            bindViews.add(titleView)
            titleView.text = cardInfo.title
        }
        val subtitleView = createSubtitleView()
        if (subtitleView != null) {
            bindViews.add(subtitleView)
            subtitleView.text = cardInfo.subtitle
        }
        val descriptionView = createDescriptionView()
        if (descriptionView != null) {
            bindViews.add(descriptionView)
            descriptionView.text = cardInfo.ctaText
        }
        val pictureView = createPictureView()
        if (pictureView != null) {
            bindViews.add(pictureView)
            ImageLoader
                .instance
                .onLoadEnd(pictureView, cardInfo.landingUrl, 0, 0, 0, 0)
        }
        val imageView = createImageView()
        if (imageView != null) {
            bindViews.add(imageView)
            val image = cardInfo.image
            // A recycled bitmap cannot be drawn. With a null or recycled image, the view keeps the
            // visibility its layout gave it.
            if (image != null && !image.isRecycled) {
                imageView.visibility = View.VISIBLE
                imageView.setImageBitmap(image)
            }
        }
        val actionView = createActionView()
        // The action view gets a click listener but stays out of bindViews, so the binder never
        // receives it.
        actionView?.setOnClickListener(ClickForwarder(cardInfo))

        // Bind the collected views once the group is attached to a window
        if (viewGroup.isAttachedToWindow) {
            // With a null binder nothing is bound, but the views are still filled.
            cardInfo.binder?.accept(viewGroup, bindViews)
        } else {
            viewGroup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewDetachedFromWindow(v: View) = Unit
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on first attach, so the binder runs once and not
                    // on every later reattach.
                    viewGroup.removeOnAttachStateChangeListener(this)
                    cardInfo.binder?.accept(viewGroup, bindViews)
                }
            })
        }
        return rootView
    }

    abstract fun inflateView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View

    open fun createContainerGroup(): ViewGroup? {
        return null
    }

    open fun createActionView(): View? {
        return null
    }

    open fun createTitleView(): TextView? {
        return null
    }

    open fun createSubtitleView(): TextView? {
        return null
    }

    open fun createDescriptionView(): TextView? {
        return null
    }

    open fun createPictureView(): ImageView? {
        return null
    }

    open fun createImageView(): ImageView? {
        return null
    }
}
