package app.news

import android.view.View
import app.model.ValueConsumer
import app.ui.activity.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N2: the article page its launcher opens gets its layout's binding (web view, header, the included error view). */
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {

    @Test
    fun theLauncherOpensTheArticlePageWithItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        NewsWebActivity.LAUNCHER.startActivity(app, "http://127.0.0.1/article", "Article", ValueConsumer { })
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()

        assertSame(activity.findViewById<View>(ViewIds.web), activity.binding.webView)
        assertEquals(View.GONE, activity.binding.contentBinding.rootLayout.visibility)
        assertEquals("Article", activity.binding.titleText.text.toString())

        activity.binding.backImage.performClick()
        assertTrue(activity.isFinishing)
    }
}
