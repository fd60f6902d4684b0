package app

import android.app.Application
import app.base.ui.AppComponentHolder
import app.base.ui.AppInitializer
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment

/** Publishes the app's component for [app], this test's application, as its start does (not an earlier test's). */
fun publishAppComponent(app: Application) {
    AppComponentHolder.appComponent = null
    AppInitializer(app).attachBaseContext(null)
}

/** What the application's start-up does first: its key-value store and the app component (no plug-ins). */
fun attachApp() {
    val app = RuntimeEnvironment.getApplication()
    MMKV.initialize(app)
    if (AppComponentHolder.appComponent == null) AppInitializer(app).attachBaseContext(null)
}
