package app.abtest.match

import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AnnotationFieldNamingStrategy
import app.idleUntil
import com.google.gson.GsonBuilder
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I2: the start watches the online config; a match interval of 0 s (app settings "a3") closes the online-time gate. */
@RunWith(RobolectricTestRunner::class)
class ABMatchManagerTest {

    @Test
    fun aZeroMatchIntervalFromTheConfigClosesTheGate() {
        val config = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
            .fromJson("""{"b":{"a3":"0"}}""", RemoteConfig::class.java)

        SessionManager.storeSession(config)

        idleUntil { !ABMatchManager.isEnabled() }
        assertFalse(ABMatchManager.isEnabled())
    }
}
