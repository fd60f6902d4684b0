package app.news

import app.model.ValueConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The article page's launcher opens NewsWebActivity; its binding names the included error view by a hidden string,
 * as the first commit's AdPlayHelper does, so the error view isn't bound and the page stops as it binds.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {

    @Test
    fun theLauncherOpensTheArticlePageWhichStopsAtItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        NewsWebActivity.LAUNCHER.startActivity(app, "http://127.0.0.1/article", "Article", ValueConsumer { })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, intent.component!!.className)
        assertThrows(NullPointerException::class.java) { Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup() }
    }
}
