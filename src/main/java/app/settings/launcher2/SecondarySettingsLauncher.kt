package app.settings.launcher2

import app.settings.launcher.BaseSettingsOpener

/** The settings opener SceneProvider picks for its maker's devices (DeviceTypeChecker): the system's pages. */
class SecondarySettingsLauncher : BaseSettingsOpener()
