package app.cylelor

import android.os.Looper
import android.view.View
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    /**
     * The media clean route opens CyleLorActivity on its bound layout; with no clean type given (its extra's key is a
     * hidden string) it opens no child page, and its media kind stays the picture page.
     */
    @Test
    fun theRouteOpensTheMediaCleanPageOnItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        ARouter.getInstance().build("/mc/activity/cyleLor").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.cleanMenu.visibility)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertEquals(com.vellafen.module.bean.ChildFragment.IMG, activity.fragment)
    }
}
