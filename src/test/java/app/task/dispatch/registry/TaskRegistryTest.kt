package app.task.dispatch.registry

import app.idleUntil
import app.junk.clean.DocumentCleaner
import app.model.MediaItem2
import app.model.Section
import app.network.base.ServiceFactory
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** C7: the junk engine as the cleaner pages drive it, a scan started through TaskRegistry, then a clean of the picked items. */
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

    /** A scanner that reports the given sections. */
    private class ListedJunk(private val sections: List<Section>) : ServiceFactory() {
        override fun supportsRequest(request: Section) = false
        override fun supportsCallback(callback: Consumer<Section>): Boolean {
            sections.forEach { callback.accept(it) }
            return true
        }
    }

    @Test
    fun aScanCollectsWhatItsScannersFindAndACleanTakesTheCleanedFilesOutOfIt() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "scan").apply { mkdirs() }
        val log = File(dir, "a.log").apply { writeText("12345") }
        val tmp = File(dir, "b.tmp").apply { writeText("123") }
        val logs = Section(1, "logs", "", null, 5, null, mutableListOf(MediaItem2(description = log.path, sizeBytes = 5)))
        val temps = Section(1, "temps", "", null, 3, null, mutableListOf(MediaItem2(description = tmp.path, sizeBytes = 3)))
        val cleaner = DocumentCleaner(DocumentCleaner.Builder().setPriority(8).setItems(listOf(ListedJunk(listOf(logs, temps)))))
        TaskRegistry.getInstance().addTask(cleaner)
        waitForState(cleaner, 102)
        val found = cleaner.queue.value!!.payload!!
        assertEquals(listOf(logs, temps), found.items)
        assertEquals(8L, found.version)

        TaskRegistry.getInstance().updateTasks(8, listOf(MediaItem2(description = log.path, sizeBytes = 5)))
        waitForState(cleaner, 105)
        assertFalse(log.exists())
        assertTrue(tmp.exists())
        assertEquals(3L, found.version)
        assertEquals(0L, logs.id)
        assertTrue(logs.items!!.isEmpty())
    }
}
