/*
 * Finds a view by id under parent and casts it to the caller's type; any exception is printed and
 * null is returned.
 */
package app.ui.view

import android.view.View

object ViewFinder {
    fun <T : View?> findView(parent: View, viewId: Int): T? {
        var view: T? = null
        try {
            //noinspection unchecked
            view = parent.findViewById<View>(viewId) as T
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }
}
