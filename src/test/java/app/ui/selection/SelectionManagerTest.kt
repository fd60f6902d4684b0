package app.ui.selection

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
        manager.toggle(photo)
        assertEquals(listOf(photo), manager.liveItems.value)

        manager.toggle(photo)
        assertEquals(emptyList<MediaItem2>(), manager.liveItems.value)
    }

    @Test
    fun selectAllAddsOnlyTheMissingItems() {
        manager.toggle(photo)

        manager.setItems(listOf(photo, video), false)

        assertEquals(listOf(photo, video), manager.selected)
    }

    @Test
    fun removingAnItemNotSelectedKeepsTheSelection() {
        manager.toggle(video)

        manager.remove(photo)

        assertEquals(listOf(video), manager.liveItems.value)
    }
}
