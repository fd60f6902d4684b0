package app.config.online

import app.attachApp
import app.config4.AnnotationFieldNamingStrategy
import app.await
import app.idleUntil
import app.unhandledErrorsWhileKvStoreLocked
import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.debug.cache.ThrottledReporter
import app.tabs.TabsHelper
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.config.ConfigServer

/** The online config, its defaults before the config server answers, and the served config after. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    @Before
    fun setUp() = attachApp()

    private fun awaitSession(server: ConfigServer): RemoteConfig {
        idleUntil { SessionManager.getSession().hasAnyConfig() }
        assertTrue("config server was asked: ${server.requests}", server.requests.any { it.startsWith("appCfg/v31?value=") })
        return SessionManager.getSession()
    }

    @Test
    fun theServedConfigBecomesTheSessionAndChoosesTheTabs() {
        // Before any answer: the defaults (an empty config), no tab chosen, no online flags.
        SessionManager.storeSession(SessionManager.emptySession)
        assertFalse(SessionManager.getSession().hasAnyConfig())
        assertNull(TabsHelper.findTabByType("news"))
        assertFalse(RemoteConfig.isPrimaryOnline())
        assertEquals("", SessionManager.getHeader("channel"))

        val server = ConfigServer.start()
        try {
            SessionManager.baseUrl = server.baseUrl
            SessionManager.refreshSession()
            val session = awaitSession(server)

            assertEquals("weather", session.cConfig?.tab1?.type)
            assertEquals("news", TabsHelper.findTabByType("news")?.type)
            assertNull(TabsHelper.findTabByType("shop"))
            assertTrue(RemoteConfig.isPrimaryOnline())
            // The short keys of the app settings are read through the config's naming strategy.
            assertEquals(2, session.bConfig?.infoSlots?.size)
            // The request carries the device's region (h1), so the served region is its own and the region gate is open.
            assertEquals(Locale.getDefault().country, session.bConfig?.regionCode)
            assertFalse(ThrottledReporter.isRestrictedRegion())
            assertNotNull(SessionManager.lastUpdated.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aStoredConfigIsTakenWhileYoungerThan45MinutesAndFetchedAgainWhenOlder() {
        // update() reads the last fetched config under a hidden key ("" here); a served config is stored there as its fetch does.
        val key = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 64)
        val stored = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
            .fromJson("""{"b":{"g":"XX"}}""", RemoteConfig::class.java)
        fun storeAged(minutes: Long) = thread {
            KvLite.kvDao().findByKey(key)?.let { KvLite.kvDao().delete(it) }
            val at = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes)
            KvLite.kvDao().save(KvEntity(key, text = Gson().toJson(stored), updatedAt = at))
        }.join()

        storeAged(44)
        SessionManager.storeSession(SessionManager.emptySession)
        SessionManager.update(false)
        await { SessionManager.getSession().hasAnyConfig() }
        assertEquals("XX", SessionManager.getSession().bConfig?.regionCode)

        // Older than 45 minutes: the config is fetched again (no config server here: its failure marks the update and
        // keeps the defaults).
        storeAged(46)
        SessionManager.storeSession(SessionManager.emptySession)
        SessionManager.lastUpdated.set(-1L)
        SessionManager.update(false)
        await { SessionManager.lastUpdated.value!! > 0 }
        assertFalse(SessionManager.getSession().hasAnyConfig())

        // A session already held is not replaced by a stored one, however young: the config is fetched instead.
        storeAged(44)
        SessionManager.storeSession(Gson().fromJson("""{"bConfig":{"regionCode":"YY"}}""", RemoteConfig::class.java))
        SessionManager.lastUpdated.set(-1L)
        SessionManager.update(false)
        await { SessionManager.lastUpdated.value!! > 0 }
        assertNotEquals("XX", SessionManager.getSession().bConfig?.regionCode)
    }

    @Test
    fun aFetchedConfigThatTheStoreFailsToWriteRaisesNoUnhandledError() {
        assertEquals(emptyList<Throwable>(), unhandledErrorsWhileKvStoreLocked { ConfigLoadConsumer.accept(RemoteConfig()) })
    }
}
