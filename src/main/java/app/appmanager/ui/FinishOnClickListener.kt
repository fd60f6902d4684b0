/*
 * Finishes the given AppManagerActivity on every click, whichever view is passed.
 */
package app.appmanager.ui

import android.view.View
import cleanup.appmanager.AppManagerActivity

class FinishOnClickListener(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(receiver: View?) {
        host.finish()
    }
}
