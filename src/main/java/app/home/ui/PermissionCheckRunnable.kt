/*
 * Chooses which location prompt to show when run. On Android M and later it checks fine-location
 * permission on the fragment's activity. When that permission is missing it shows
 * LocatePermissionDialog wired to LocationPermissionCallback. When granted it shows
 * AutoGpsDialogFragment and sets autoLocateEnabled. Below M there are no runtime permissions, so
 * it goes straight to AutoGpsDialogFragment.
 */
package app.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import app.home.weather.item.AutoGpsDialogFragment
import app.io.filter.Logger2
import app.locate.permission.LocatePermissionDialog
import java.util.Objects

class PermissionCheckRunnable(val fragment: AbsHomeFragment) : Runnable {

    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no activity attached, nothing is shown and no flag changes.
            fragment.activity?.apply {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // 定位权限未获取过,提示弹窗
                    LocatePermissionDialog(
                        LocationPermissionCallback(fragment)
                    )
                        .show(
                            supportFragmentManager,
                            "PermissionTipFragment"
                        )
                } else {
                    // This local val shadows the fragment property, so the qualified this reaches
                    // the host fragment for its parentFragmentManager and flag.
                    val fragment = AutoGpsDialogFragment()
                    fragment.showForResult(
                        this@PermissionCheckRunnable.fragment.parentFragmentManager,
                        "AutoGpsCityFragment"
                    )
                    Logger2.log("已申请到权限...")
                    this@PermissionCheckRunnable.fragment.autoLocateEnabled = true
                }
            }
        } else {
            // Unlike the M and later branch, this path leaves autoLocateEnabled unchanged.
            val fragment = AutoGpsDialogFragment()
            fragment.showForResult(
                Objects.requireNonNull(this@PermissionCheckRunnable.fragment).parentFragmentManager,
                "AutoGpsCityFragment"
            )
        }
    }
}
