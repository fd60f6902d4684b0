/*
 * Supplies a guide list item built in code rather than inflated from a layout: a FrameLayout
 * holding one ImageView that shows the given drawable resource.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ui.item.base.ItemProvider

class ImageGuideItemFactory(
    private val imageResId: Int,
) : ItemProvider {
    override val viewType: Int
        get() = 4
    override val priority: Int
        get() = 48
    override val spanCount: Int
        get() = -20
    override val layoutId: Int
        get() = 0

    override fun createView(inflater: LayoutInflater): View {
        val parent = FrameLayout(inflater.context)
        parent.addView(ImageView(inflater.context).apply {
            // Each createView call builds new views showing the same image.
            setImageResource(imageResId)
        })
        return parent
    }
}
