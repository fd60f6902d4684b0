package app.ui.selection

import androidx.lifecycle.Observer
import app.model.MediaItem2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionManagerTest {

    private val manager = SelectionManager.getInstance()
    private val photo = MediaItem2(title = "a.jpg", sizeBytes = 10)
    private val video = MediaItem2(title = "b.mp4", sizeBytes = 20)

    @After
    fun tearDown() = manager.clear()

    @Test
    fun toggleSelectsThenUnselectsAndPublishesTheList() {
        // Observers (the media-clean screens) hear each change, not only a later reader of the value.
        val heard = ArrayList<List<MediaItem2>>()
        val observer = Observer<List<MediaItem2>> { heard.add(it.toList()) }
        manager.liveItems.observeForever(observer)
        heard.clear()
        manager.toggle(photo)
        assertEquals(listOf(photo), manager.liveItems.value)

        manager.toggle(photo)
        assertEquals(emptyList<MediaItem2>(), manager.liveItems.value)
        manager.liveItems.removeObserver(observer)
        assertEquals(listOf(listOf(photo), emptyList<MediaItem2>()), heard)
    }

    @Test
    fun selectAllAddsOnlyTheMissingItems() {
        manager.toggle(photo)

        manager.setItems(listOf(photo, video), false)

        assertEquals(listOf(photo, video), manager.selected)
    }

    @Test
    fun setItemsClearingOthersKeepsOnlyTheGivenItems() {
        manager.toggle(photo)

        manager.setItems(listOf(video), true)

        assertEquals(listOf(video), manager.selected)
    }
}
