package app.base.dialog

/**
 * Marks an activity that may show the open-ad dialog over itself (app.ads.lifecycle.ForegroundAdCallbacks shows one
 * there when the app comes back from the background).
 */
interface DismissClickListener
