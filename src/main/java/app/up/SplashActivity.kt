package app.up

import com.vellafen.openlib.ui.SimpleStartupActivity

/**
 * The app's launcher activity (manifest): the start-up steps of SimpleStartupActivity. The lock screen finishes it
 * when it was shown over the lock screen (DelayedFinishTask).
 */
class SplashActivity : SimpleStartupActivity()
