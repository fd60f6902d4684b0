/*
 * Each SettingsOpener entry point is handled by logging an event through EventLogger, building one
 * Intent whose action or component comes from Base64Decrypt or StringDecoder, and starting it from
 * the given context. A successful startActivity returns true. Any Exception is printed,
 * ToolsFailureDialog is shown, and false is returned. The class is open, and VendorSettingsOpener
 * calls these methods as its last fallback after its own attempts fail. openAppSettings starts
 * nothing here.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.embed.codec.Base64Decrypt
import app.ui.dialog2.ToolsFailureDialog
import common.events.tracking.EventLogger
import embed.text.StringDecoder

open class BaseSettingsOpener : SettingsOpener {
    override fun openAutoStart(context: Context): Boolean {
        // The event is logged before the launch, so it is recorded whether the launch succeeds or
        // fails.
        EventLogger.log(context, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 104))
        try {
            val intent = Intent(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 37))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is the only feedback the user gets; the caller sees just the false
            // returned below.
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }

    override fun openBatterySaver(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 145))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 36),
                StringDecoder.decode(byteArrayOf(), 176)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }


    override fun openImageGallery(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 198))
        try {
            // The images collection on external storage is passed as the intent data, so the
            // action from StringDecoder is resolved against that URI.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 141), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT lets the opened activity appear as its own entry in recents rather than
            // inside the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 67))
        try {
            val intent = Intent()
            // Only API levels above P take the first action. For example, API 29 uses the
            // Base64Decrypt action, while API 28 falls to the else branch and uses the
            // StringDecoder action.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                intent.action = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 223)
            } else {
                intent.action = StringDecoder.decode(byteArrayOf(), 69)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 197))
        try {
            val intent = Intent( Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 92))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }

    override fun openStartupManager(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 21))
        try {
            val intent =
                Intent(StringDecoder.decode(byteArrayOf(), 173))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
        }
        return false
    }

    override fun openAppSettings(context: Context): Boolean {
        EventLogger.log(context, StringDecoder.decode(byteArrayOf(), 63))
        // No intent is tried, so this base version always shows the dialog and returns false; a
        // subclass that knows an app settings screen must override it.
        ToolsFailureDialog.showToolsFailureDialog(context)
        return false
    }
}
