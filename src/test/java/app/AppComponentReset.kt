package app

import android.app.Application
import app.base.ui.AppComponentHolder
import app.base.ui.AppInitializer

/** Publishes the app's component for [app], this test's application, as its start does (not an earlier test's). */
fun publishAppComponent(app: Application) {
    AppComponentHolder.appComponent = null
    AppInitializer(app).attachBaseContext(null)
}
