/*
 * Dismisses the given sort popup when a touch lands outside it.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class DismissOnTouchListener(
    val dialog: SortPopupWindow
) : View.OnTouchListener {

    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dialog.dismiss()
        }
        // Returning false leaves every event unconsumed, so normal touch handling still runs.
        return false
    }
}
