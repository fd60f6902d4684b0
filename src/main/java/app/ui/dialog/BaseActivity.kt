package app.ui.dialog

/** The app's base activity under the name the flow's web page uses: the pages' host activities. */
typealias BaseActivity = app.base.ui.LifecycleActivity
