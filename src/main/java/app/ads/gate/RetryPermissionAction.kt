/*
 * Maps a permission result to a yes/no callback, retrying through GpsHelper while a shared attempt
 * counter stays below 2.
 */
package app.ads.gate

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.model.ValueConsumer

/** Reports success on RESULT_OK; otherwise requests again until the attempt counter reaches 2. */
class RetryPermissionAction(
    val callback: ValueConsumer<Boolean>,
    val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        when (result) {
            Activity.RESULT_OK -> {
                callback.accept(true)
            }
            else -> {
                // Null and non-OK codes land here; starting from 0, the first failure retries and
                // the second reports false.
                if (++GpsHelper.timeoutJob < 2) {
                    GpsHelper.requestPermission(activity, callback)
                } else {
                    callback.accept(false)
                }
            }
        }
    }
}
