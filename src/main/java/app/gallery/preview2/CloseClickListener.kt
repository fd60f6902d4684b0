/*
 * Closes the gallery screen on any click by finishing the GalleryActivity it holds.
 */
package app.gallery.preview2

import android.view.View
import app.gallery.viewer.GalleryActivity

class CloseClickListener(private val gallery: GalleryActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        gallery.finish()
    }

}
