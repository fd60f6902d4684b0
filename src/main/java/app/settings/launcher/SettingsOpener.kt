package app.settings.launcher

import android.content.Context

interface SettingsOpener {
    /**
     * Opens the auto-start settings page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openAutoStart(context: Context): Boolean

    /**
     * Opens the power saver settings page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openBatterySaver(context: Context): Boolean

    /**
     * Opens the image gallery page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openImageGallery(context: Context): Boolean

    /**
     * Opens the notification settings page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openNotificationSettings(context: Context): Boolean

    /**
     * Opens the security settings page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openSecuritySettings(context: Context): Boolean

    /**
     * Opens the startup manager page, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openStartupManager(context: Context): Boolean

    /**
     * Opens the settings page for this application, if it exists.
     *
     * @param context The current context
     * @return true if the intent was successfully started, false otherwise
     */
    fun openAppSettings(context: Context): Boolean

    /** The checks the tools grid runs for its tools. */
    fun toolChecker(): ToolChecker = ToolChecker()
}
