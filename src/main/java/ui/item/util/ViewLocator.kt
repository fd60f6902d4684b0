/*
 * Computes a view's bounds on the physical display, relative to a caller-given container origin.
 * The view's window location is read, then the real display width and height are fetched, each
 * coordinate is wrapped into the screen range, and the measured-size rectangle is shifted by the
 * origin.
 */
package ui.item.util

import TextUtil.ByteCipher.ByteStringDecoder
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.embed.codec.Base64Decrypt

object ViewLocator {

    fun getViewRectInScreen(view: View, containerOriginX: Int, containerOriginY: Int): Rect {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        // Service name comes from a decoded string; getRealMetrics reports the full display size,
        // including system bars.
        val wm = view.context.getSystemService(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 135)) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels

        val heightWm = view.context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 75)) as WindowManager
        val heightMetrics = DisplayMetrics()
        heightWm.defaultDisplay.getRealMetrics(heightMetrics)
        val screenHeight = heightMetrics.heightPixels

        // Wrap the window location into the visible screen area
        var viewInScreenX: Int = location[0]
        var viewInScreenY: Int = location[1]
        // Kotlin's remainder keeps the dividend's sign, so -30 % 1080 stays -30; the check below
        // lifts it to 1050.
        viewInScreenX = viewInScreenX % screenWidth
        viewInScreenY = viewInScreenY % screenHeight
        if (viewInScreenX < 0) {
            viewInScreenX += screenWidth
        }
        if (viewInScreenY < 0) {
            viewInScreenY += screenHeight
        }
        val containerRect = Rect()
        // Uses the measured size, which is zero until the view has been measured.
        containerRect.set(viewInScreenX, viewInScreenY, viewInScreenX + view.measuredWidth, viewInScreenY + view.measuredHeight)
        // With origin (100, 200), a left edge of 1050 becomes 950.
        containerRect.offset(-containerOriginX, -containerOriginY)

        return containerRect
    }
}
