/*
 * On click, records an analytics user id and asks the page view that matches the pager's current
 * fragment to start activities for its selected items.
 */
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
        // The type of the current fragment selects page key 1, 2 or 3; because of the safe call,
        // nothing starts if that key has no page view.
        when (host.pagerAdapter.primaryFragment) {
            is UseFrequencyFragment -> host.viewModel.pageViews[1]?.startActivitiesForSelected()
            is AppManagerFragment -> host.viewModel.pageViews[2]?.startActivitiesForSelected()
            else -> host.viewModel.pageViews[3]?.startActivitiesForSelected()
        }
    }
}
