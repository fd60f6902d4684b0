package app.settings.launcher

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings

/**
 * The tools grid's checks (ToolsViewModel.handleToolClick logs each answer): whether the device has what a tool
 * opens. Accessibility reads the system setting; each other check asks whether an app answers the tool's intent.
 */
open class ToolChecker {

    /** The weather tool: accessibility is switched on. */
    open fun isAccessibilityEnabled(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1

    /** The calendar tool. */
    open fun isActive(context: Context): Boolean =
        answers(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR))

    /** The data-usage tool. */
    open fun isEnabled(context: Context): Boolean = answers(context, Intent(Settings.ACTION_DATA_USAGE_SETTINGS))

    /** The phone-parameters tool. */
    open fun isReady(context: Context): Boolean = answers(context, Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))

    /** The font tool. */
    open fun isSupported(context: Context): Boolean = answers(context, Intent(Settings.ACTION_DISPLAY_SETTINGS))

    /** The alarm tool. */
    open fun isAvailable(context: Context): Boolean = answers(context, Intent(AlarmClock.ACTION_SHOW_ALARMS))

    /** The album tool. */
    open fun isInstalled(context: Context): Boolean =
        answers(context, Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))

    private fun answers(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null
}
