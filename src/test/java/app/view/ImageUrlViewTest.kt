package app.view

import android.widget.ImageView
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageListener
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageUrlViewTest {

    /** Laid out, the view asks the loader for its url at its larger side, with no default picture. */
    @Test
    fun theLoadTakesTheViewsSize() {
        val asked = mutableListOf<Int>()
        val before = ImageLoader.instance.value
        ImageLoader.instance.value = object : ImageListener {
            override fun onLoadStart(view: ImageView, path: Any, type: Int, overrideWidth: Int, overrideHeight: Int, defaultResId: Int): Boolean {
                asked += listOf(overrideWidth, overrideHeight, defaultResId)
                return true
            }

            override fun onLoadEnd(view: ImageView, path: Any, type: Int, overrideWidth: Int, overrideHeight: Int, defaultResId: Int) = false
        }
        try {
            ImageUrlView(RuntimeEnvironment.getApplication()).apply { imageUrl = "https://example.com/a.png" }.layout(0, 0, 120, 80)
            assertEquals(listOf(120, 120, 0), asked)
        } finally {
            ImageLoader.instance.value = before
        }
    }
}
