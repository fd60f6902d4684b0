package app.chat.history

import android.graphics.drawable.ColorDrawable

/** A one-pixel line of one colour between the feed's rows. */
class DividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
}
