/*
 * Describes a place to show views: its activity, parent group, reset and tag.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {

    fun getActivity(): Activity?

    fun getParent(): ViewGroup?

    fun reset()

    fun setTag(any: Any)

    operator fun contains(any: Any): Boolean

}
