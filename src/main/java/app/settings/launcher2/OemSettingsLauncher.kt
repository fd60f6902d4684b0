/*
 * Opens OEM-specific system screens by launching explicit Intents whose package and class names
 * come from EncodedStrings and Base64Decrypt lookups. Each of the five overrides builds a
 * ComponentName, sets launch flags, calls startActivity and returns true. Any exception, such as a
 * missing target activity, is printed and handed to the BaseSettingsOpener version of the same
 * method. Only openImageGallery branches on the SDK level from getSdkVersion, which also logs the
 * value it returns.
 */
package app.settings.launcher2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.analytics.EventLogger
import app.embed.codec.Base64Decrypt
import app.settings.launcher.BaseSettingsOpener
import strings.encoded.EncodedStrings

class OemSettingsLauncher : BaseSettingsOpener() {

    /**
     * Returns Build.VERSION.SDK_INT, or 0 if a NumberFormatException is caught, and logs the value
     * through also on every call. A 0 result sends openImageGallery down its pre-29 branch.
     */
    fun getSdkVersion() = try {
        Build.VERSION.SDK_INT
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }.also {
        EventLogger.logDebug(
            EncodedStrings.obtainString(ByteArray(0), 167),
            EncodedStrings.obtainString(ByteArray(0), 28) + it
        )
    }

    /**
     * Only FLAG_ACTIVITY_SINGLE_TOP is set, so when context is not an Activity, startActivity can
     * throw for lacking FLAG_ACTIVITY_NEW_TASK, and that lands in the superclass fallback.
     */
    override fun openBatterySaver(context: Context): Boolean {
        return try {
            val intent = Intent()
            val componentName = ComponentName(
                EncodedStrings.obtainString(
                    ByteArray(0),
                    38
                ),
                EncodedStrings.obtainString(
                    ByteArray(0),
                    69
                )
            )
            intent.component = componentName
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A launch failure here, such as ActivityNotFoundException, goes to the catch, whose
            // result is the superclass's.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBatterySaver(context)
        }
    }

    override fun openImageGallery(context: Context): Boolean {
        return try {
            // API 29 and up, for example SDK 33, uses one component with SINGLE_TOP and
            // NEW_DOCUMENT. Below 29, for example 28 or the 0 fallback, it uses another component
            // with NEW_TASK.
            if (getSdkVersion() >= 29) {
                val intent = Intent()
                val componentName = ComponentName(
                    EncodedStrings.obtainString(
                        ByteArray(0),
                        155
                    ),
                    Base64Decrypt.decodeAndDecrypt(
                        ByteArray(0),
                        15
                    )
                )
                intent.component = componentName
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                val componentName = ComponentName(
                    EncodedStrings.obtainString(
                        ByteArray(0),
                        97
                    ),
                    Base64Decrypt.decodeAndDecrypt(
                        ByteArray(0),
                        102
                    )
                )
                intent.component = componentName
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // The explicit return leaves the try expression directly, and either branch reaching
            // here reports success.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openImageGallery(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val componentName = ComponentName(
                EncodedStrings.obtainString(
                    ByteArray(0),
                    8
                ),
                EncodedStrings.obtainString(
                    ByteArray(0),
                    57
                )
            )
            intent.component = componentName
            // NEW_TASK lets this launch start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val componentName = ComponentName(
                Base64Decrypt.decodeAndDecrypt(
                    ByteArray(0),
                    51
                ),
                EncodedStrings.obtainString(
                    ByteArray(0),
                    22
                )
            )
            intent.component = componentName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSecuritySettings(context)
        }
    }

    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val componentName = ComponentName(
                Base64Decrypt.decodeAndDecrypt(
                    ByteArray(0),
                    113
                ),
                Base64Decrypt.decodeAndDecrypt(
                    ByteArray(0),
                    64
                )
            )
            intent.component = componentName
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
            // Unlike the other overrides, this one ignores the superclass opener's result and
            // reports false after the fallback call.
            false
        }
    }
}
