package app.ui.junk.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.idleUntil
import app.junk.clean.DocumentCleaner
import app.model.MediaItem2
import app.task.dispatch.registry.TaskRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The junk-clean scene's steps, each handing the junk of its type to the junk engine to delete. */
@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    @Test
    fun eachStepCleansOnlyTheJunkOfItsType() {
        val cleaner = DocumentCleaner(DocumentCleaner.Builder().setPriority(1).setItems(emptyList()))
        TaskRegistry.getInstance().addTask(cleaner)
        idleUntil { cleaner.queue.value?.count == 103 }

        val dir = File(RuntimeEnvironment.getApplication().filesDir, "scene-junk").apply { mkdirs() }
        val cache = File(dir, "a.cache").apply { writeText("12345") }
        val apk = File(dir, "b.apk").apply { writeText("123") }
        val other = File(dir, "c.log").apply { writeText("12") }
        val model = ViewModelProvider(ViewModelStore(), LocationViewModelFactory())[JunkViewModel::class.java]
        model.setItems(listOf(
            MediaItem2(description = cache.path, sizeBytes = 5, width = 1),
            MediaItem2(description = apk.path, sizeBytes = 3, width = 4),
            MediaItem2(description = other.path, sizeBytes = 2, width = 9),
        ))
        assertEquals(10L, model.totalSize)

        val steps = model.buildUiState().entries!!
        assertEquals(3, steps.size)
        runBlocking { steps[0].action() }
        idleUntil { !cache.exists() }
        assertFalse(cache.exists())
        assertTrue(apk.exists())

        runBlocking { steps[1].action(); steps[2].action() }
        idleUntil { !apk.exists() }
        assertFalse(apk.exists())
        assertTrue("no step has type 9", other.exists())
    }
}
