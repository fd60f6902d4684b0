package app.file.storage

import ad.manager.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** C22: the app's SharedPreferences store, reached through the application context that the start registers. */
@RunWith(RobolectricTestRunner::class)
class PrefsStoreTest {

    @Test
    fun valuesPutAreReadBackAndUnsupportedTypesAreNotStored() {
        AppContextHolder.getInstance().register(RuntimeEnvironment.getApplication())

        PrefsStore.put("guide_shown", true)
        PrefsStore.put("open_count", 3)
        PrefsStore.put("ratio", 0.5)

        assertTrue(PrefsStore.getBoolean2("guide_shown", false))
        assertEquals(3, PrefsStore.prefs.getInt("open_count", 0))
        assertFalse(PrefsStore.prefs.contains("ratio"))
        assertFalse(PrefsStore.getBoolean2("never_set", false))
    }
}
