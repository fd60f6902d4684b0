/*
 * Callback for scroll offsets and for changes of scroll mode.
 */
package app.weather.display

import com.dn.cxs.dragonking.weather.widget.ScrollMode

interface ScrollListener {
    fun onScrolled(dx:Int,dy:Int)
    fun onScrollModeChanged(mode: ScrollMode)
}
