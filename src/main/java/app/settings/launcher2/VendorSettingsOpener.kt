/*
 * Each override tries one or two explicit ComponentName targets in a fixed order, built from
 * Base64Decrypt and StringDecoder strings. It falls back to the matching BaseSettingsOpener method
 * only when every attempt throws. Each attempt sits in its own try block, so a failure is printed
 * and control moves to the next candidate, and the first successful startActivity returns true at
 * once. The base method logs its own event, so a fully failed call logs twice. Only the base shows
 * ToolsFailureDialog. openSecuritySettings is not overridden and runs the base version directly.
 */
package app.settings.launcher2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.embed.codec.Base64Decrypt
import app.settings.launcher.BaseSettingsOpener
import common.events.tracking.EventLogger
import embed.text.StringDecoder

class VendorSettingsOpener : BaseSettingsOpener() {
    override fun openAutoStart(context: Context): Boolean {
        // This event is logged on entry. If the component below cannot be started, the base method
        // logs a second event of its own.
        EventLogger.log(context, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 237))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 253),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 175)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

            return true
        } catch (e: Exception) {
            // No dialog is shown here. Failure reporting is left to the base method, so the user
            // sees at most one dialog per call.
            e.printStackTrace()
        }

        // The base tries its generic action intent. On a device without the component above, the
        // result and any dialog come from there.
        return super.openAutoStart(context)
    }

    override fun openBatterySaver(context: Context): Boolean {
        EventLogger.log(context, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 211))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 5),
                StringDecoder.decode(byteArrayOf(), 93)
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This block runs only when the first component threw. For example, if that activity is
        // absent, the exception is caught above and this second target is tried before the base
        // fallback.
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 95),
                StringDecoder.decode(byteArrayOf(), 145)
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is reached only after both explicit components failed. The base then tries its own
        // component and shows the dialog if that fails too.
        return super.openBatterySaver(context)
    }


    override fun openImageGallery(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 170))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 190),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 198)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is the second gallery candidate. It keeps the same SINGLE_TOP and NEW_DOCUMENT
        // flags as the first, so whichever target opens behaves alike in recents.
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 104),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 34)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The base version tries the MediaStore images URI with a StringDecoder action as the
        // final option.
        return super.openImageGallery(context)
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventLogger.log(context, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 0),
                StringDecoder.decode(byteArrayOf(), 87)
            )
            // Only one explicit target is tried here. On failure, the base picks an action by SDK
            // level instead of a fixed component.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openNotificationSettings(context)
    }

    override fun openStartupManager(context: Context): Boolean {
        EventLogger.log(context, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 170))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 132),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 111)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Second startup-manager target, tried only if the first component could not be started.
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 58)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The base opens its StringDecoder action with NEW_TASK and shows the dialog if that also
        // fails.
        return super.openStartupManager(context)
    }

    override fun openAppSettings(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 55))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 223),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 226)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This fallback component is tried only when the first app-settings target threw.
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 111),
                StringDecoder.decode(byteArrayOf(), 39)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The base openAppSettings starts nothing, logs, shows the dialog and always returns
        // false. So false here means both components above failed.
        return super.openAppSettings(context)
    }
}
