package app.ads.gate

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.model.ValueConsumer

/**
 * Asks the user to switch location (GPS) on: opens the location settings and, on return, asks again until
 * [RetryPermissionAction] has counted two tries ([timeoutJob]).
 */
object GpsHelper {
    @JvmField
    var timeoutJob = 0

    private var requests = 0

    fun isGpsOn(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    fun requestPermission(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
        if (isGpsOn(activity)) {
            callback.accept(true)
            return
        }
        val action = RetryPermissionAction(callback, activity)
        val launcher = activity.activityResultRegistry.register(
            "gps_settings_" + requests++, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            action(if (isGpsOn(activity)) FragmentActivity.RESULT_OK else result.resultCode)
        }
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
