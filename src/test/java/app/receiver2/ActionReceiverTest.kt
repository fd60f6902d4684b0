package app.receiver2

import app.publishAppComponent
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.director.widget.WidgetFactory
import mh.w.rmv.CGdb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The net-speed widget's scene button reaches the manifest's ActionReceiver, which opens the one-key speed-up scene. */
@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    @Test
    fun widgetSceneButtonOpensTheSpeedScenePage() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The receiver opens the scene from the published component's application: this test's, not an earlier test's.
        publishAppComponent(app)
        val pending = shadowOf(WidgetFactory.createBroadcastIntent(app, ActionReceiver.ACTION_SCENES))
        // Android 12 and later refuse to make a PendingIntent that says neither mutable nor immutable.
        assertTrue(pending.isImmutable)
        val click = pending.savedIntent
        assertEquals(ActionReceiver::class.java.name, click.component!!.className)
        app.sendBroadcast(click)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CGdb::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
