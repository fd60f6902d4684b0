package app

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.base.ui.AppComponentHolder

/** Reloads the app: starts its launcher page again in a fresh task (on the main thread). */
object AppController {
    fun reload() {
        val context = AppComponentHolder.baseAppComponent.application
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Handler(Looper.getMainLooper()).post { context.startActivity(intent) }
    }
}
