/*
 * Before each AutoSize adaptation, sets the library's screen size from the activity's current
 * screen and picks a 640x360 dp design in landscape or 360x640 dp otherwise, so scaling follows
 * the orientation shown.
 */
package app.ad.slot

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdaptListener : onAdaptListener {
    override fun onAdaptBefore(
        target: Any?,
        activity: Activity
    ) {
        // The size is read again on every adaptation so that a rotation since the last one is
        // picked up; index 0 is used as width and index 1 as height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])

        val orientation = activity.resources.configuration.orientation
        if(orientation == ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        }
        else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(
        target: Any?,
        activity: Activity
    ) {
    }
}
