package app

import androidx.fragment.app.Fragment
import app.base.page.ContainerActivity
import app.launch.AdLoaderBuilder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shows [page] as the app shows one: AdLoaderBuilder hands it to the container page, which is started here. */
fun showOnContainer(page: Fragment): ActivityController<ContainerActivity> {
    val app = RuntimeEnvironment.getApplication()
    AdLoaderBuilder(app, page).launch()
    return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
}
