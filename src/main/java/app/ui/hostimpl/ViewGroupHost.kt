/*
 * ViewHost wrapping a given ViewGroup, with no activity. Reset makes the children visible instead
 * of removing them, and contains matches only the last tag set.
 */
package app.ui.hostimpl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.ViewHost

class ViewGroupHost(private val viewGroup: ViewGroup) : ViewHost {

    private var tag: Any? = null

    override fun getActivity(): Activity? {
        return null
    }

    override fun getParent(): ViewGroup {
        return viewGroup
    }

    // Shows every child of the group again
    override fun reset() {
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                viewGroup.getChildAt(i).visibility = View.VISIBLE
            }
        }
    }

    override fun setTag(any: Any) {
        this.tag = any
    }

    /**
     * This is an equality check, so before any setTag it returns false for every argument.
     */
    override fun contains(any: Any): Boolean {
        return tag == any
    }
}
