/*
 * Reports through the callback whether a permission is available. It answers true at once when a
 * feature gate and a stored flag are both on, or when the permission is already held, and
 * otherwise asks through the helper.
 */
package app.shell.util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.debug.cache.FeatureGate
import app.embed.codec.Base64Decrypt
import app.file.storage.PrefsStore
import app.storage.ReportLogger
import app.permission.rx.PermissionHelper as RxPermissions

object PermissionRequester {

    fun checkAndRequest(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (FeatureGate.isEnabled() && PrefsStore.instance.getBoolean2(Base64Decrypt.decrypt(byteArrayOf(), 55), false)) {
            callback(true)
            return
        }

        if (ContextCompat.checkSelfPermission(activity, Base64Decrypt.decrypt(byteArrayOf(), 61))
            == PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
            return
        }

        val helper = RxPermissions(activity)
        ReportLogger.logEventParams(Base64Decrypt.decrypt(byteArrayOf(), 217), activity.toString())

        // The callback receives whatever the subscription emits, so it may run after this method
        // has returned.
        helper.request()
            .subscribe { isGranted ->
                callback(isGranted)
            }
    }
}
