/*
 * Finishes the given context on click when it is an Activity; otherwise the click does nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.content.Context
import android.view.View

class CloseClickListener(owner: ScanHeaderHolderBase<*>, val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        (context as? Activity)?.finish()
    }
}
