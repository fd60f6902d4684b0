/*
 * Click handler that finishes the fragment's host activity; when the fragment is detached,
 * activity is null and nothing happens.
 */
package app.city.ui

import android.app.Activity
import android.view.View
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CityManagementBackClickListener(
    private val fragment: CityManagementFragment
): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.activity.let {
            if (it is Activity) {
                it.finish()
            }
        }
    }

}
