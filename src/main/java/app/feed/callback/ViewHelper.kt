package app.feed.callback

import android.view.View
import android.view.ViewGroup

/** View helpers of the app's pages. */
object ViewHelper {

    /** Takes [view] out of its parent, so that it can be added again elsewhere; a view without a parent stays as it is. */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
