/*
 * Finishes the preview activity on click. Unlike the gallery close listener, its view parameter is
 * declared non-null.
 */
package app.gallery.preview2

import android.view.View
import app.gallery.preview.PreviewActivity

class FinishClickListener(private val activity: PreviewActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
