package app.task.dispatch.registry

import app.idleUntil
import app.junk.clean.DocumentCleaner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The junk engine as the cleaner pages drive it, a scan started through TaskRegistry. The app's scanners stop at
 * hidden strings (README); JunkViewModelTest cleans through the registry.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRegistryTest {

    private fun waitForState(cleaner: DocumentCleaner, state: Int) {
        idleUntil { cleaner.queue.value?.count == state }
        assertEquals(state, cleaner.queue.value?.count)
    }

    @Test
    fun scanWithNothingToScanEndsAtOnce() {
        val cleaner = DocumentCleaner(DocumentCleaner.Builder().setPriority(7).setItems(emptyList()))
        TaskRegistry.getInstance().addTask(cleaner)
        waitForState(cleaner, 103)
        assertTrue(cleaner.queue.value!!.payload!!.items!!.isEmpty())
        assertEquals(cleaner, TaskRegistry.getInstance().tasks[7])
    }
}
