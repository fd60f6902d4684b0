package app.task.dispatch.registry

import app.idleUntil
import app.junk.clean.DocumentCleaner
import app.model.MediaItem2
import app.model.Section
import app.network.base.ServiceFactory
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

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

    /** A scanner whose first scan fails; later ones find one section. */
    private class FailsOnce : ServiceFactory() {
        var scans = 0
        override fun supportsRequest(request: Section) = true
        override fun supportsCallback(callback: Consumer<Section>): Boolean {
            if (scans++ == 0) throw IllegalStateException("scan failed")
            callback.accept(Section(id = 5L, items = listOf(MediaItem2(description = "a.log", sizeBytes = 5))))
            return true
        }
    }

    @Test
    fun aScanRunsAgainAfterAFailedOne() {
        val scanner = FailsOnce()
        val cleaner = DocumentCleaner(DocumentCleaner.Builder().setPriority(8).setItems(listOf(scanner)))
        TaskRegistry.getInstance().addTask(cleaner)
        idleUntil { scanner.scans == 1 && !cleaner.running.get() }
        TaskRegistry.getInstance().addTask(cleaner)
        waitForState(cleaner, 102)
        assertEquals(5L, cleaner.queue.value!!.payload!!.version)
    }

    @Test
    fun aLaunchedScanRunsAgainAfterAFailedOne() {
        val scanner = FailsOnce()
        val cleaner = DocumentCleaner(DocumentCleaner.Builder().setPriority(9).setItems(listOf(scanner)))
        TaskRegistry.getInstance().launch(cleaner) {}
        idleUntil { scanner.scans == 1 && !cleaner.running.get() }
        val found = CopyOnWriteArrayList<String>()
        TaskRegistry.getInstance().launch(cleaner) { found.add(it.description) }
        idleUntil { found.isNotEmpty() }
        assertEquals(listOf("a.log"), found)
    }
}
