/*
 * ViewHost backed by an Activity whose parent is the window's content frame. Reset empties that
 * frame, and contains compares against the last tag set.
 */
package app.ui.hostimpl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.ViewHost

class ActivityViewHost(private val activity: Activity) : ViewHost {

    private var tag: Any? = null

    override fun getActivity(): Activity {
        return activity
    }

    override fun getParent(): ViewGroup? {
        // The as? cast yields null instead of throwing if the content view is not a ViewGroup.
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    override fun reset() {
        getParent()?.removeAllViews()
    }

    override fun setTag(any: Any) {
        this.tag = any
    }

    override fun contains(any: Any): Boolean {
        return tag == any
    }
}
