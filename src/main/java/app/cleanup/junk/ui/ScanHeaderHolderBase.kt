/*
 * Base for scan-card holders. The constructor builds rootView through createView, so any subclass
 * field that createView sets must be lateinit.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.View

abstract class ScanHeaderHolderBase<T>(val context: Context) {
    lateinit var rootView: View

    init {
        rootView = createView(context)
    }

    abstract fun createView(context: Context): View

    /** Shows [model] (the scan card's state). */
    open fun bind(context: Context, model: T) {}
}
