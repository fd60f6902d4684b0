package app.appmanager.ui

import android.view.View
import app.events.AnalyticsTracker
import app.embed.codec.Base64Decrypt
import cleanup.appmanager.AppManagerActivity

class TabClickListener(
    private val host: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 116))
        when (host.pagerAdapter?.primaryFragment) {
            is UseFrequencyFragment -> host.getViewModel().tabItems[1]?.openAppSettings()
            is AppManagerFragment -> host.getViewModel().tabItems[2]?.openAppSettings()
            else -> host.getViewModel().tabItems[3]?.openAppSettings()
        }
    }
}
