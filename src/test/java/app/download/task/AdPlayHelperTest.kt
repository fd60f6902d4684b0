package app.download.task

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import app.await
import app.startWorkManager
import app.workerParameters
import app.idleUntil
import app.core.notification.NotificationHelper
import app.notice.dialog.AutoGpsDialogFragment
import com.sun.net.httpserver.HttpServer
import com.vimedia.core.common.download.DownWorker
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * A download confirmed in the notice dialog (nothing in the sources opens it) is queued as a unique work; the
 * ad SDK's download worker fetches it through the app's DownloadStarter into the external cache's download/apk folder
 * and the finished event reaches the download's listener.
 */
@RunWith(RobolectricTestRunner::class)
class AdPlayHelperTest {
    private lateinit var server: HttpServer
    private val apk = ByteArray(5000) { (it % 199).toByte() }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/game.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun aConfirmedDownloadIsFetchedIntoTheApkFolderAndReportedToItsListener() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val url = "http://127.0.0.1:${server.address.port}/game.apk"
        // The download's id is the url's hash, as the helper makes it.
        val id = NotificationHelper.getInstance(app).hash(url.toByteArray()).toInt().toLong()
        val events = ArrayList<DownloadEvent>()
        AdPlayHelper.getInstance(app).listeners[id] = AdPlayHelper.DownloadListener2 { events.add(it) }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = AutoGpsDialogFragment(activity, "http://127.0.0.1:1/notice.html")
        dialog.show()
        shadowOf(dialog.webView).downloadListener.onDownloadStart(url, "", "", "", 0)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The work waits for a network, which the host never reports: it is run here with the input it was queued with.
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().isNotEmpty() }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().single()
        assertTrue(DownWorker::class.java.name in work.tags)
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<Data> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }.get()
        val parameters = workerParameters(executor, input)
        val result = DownWorker(app, parameters).startWork()
        await { result.isDone && events.any { it.type == 2 } }
        assertEquals(ListenableWorker.Result.success(), result.get())
        executor.shutdown()
        val path = events.single { it.type == 2 }.path
        // The folder is the dialog's ("Downloading" outside a Chinese locale); the file is named by the url's ending.
        assertEquals(File(app.externalCacheDir, "download/apk/Downloading/.apk").path, path)
        assertArrayEquals(apk, File(path).readBytes())
        assertEquals(listOf(0, 1, 2), events.map { it.type }.distinct())
    }

    @Test
    fun aDownloadWhoseLastSegmentHasNoDotIsSavedUnderThatSegment() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        server.createContext("/latest") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        val helper = AdPlayHelper.getInstance(app)
        val id = helper.enqueue(AdPlayHelper.StateHolder("http://127.0.0.1:${server.address.port}/latest"))
        val events = ArrayList<DownloadEvent>()
        helper.listeners[id] = AdPlayHelper.DownloadListener2 { events.add(it) }
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().isNotEmpty() }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().single()
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<Data> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }.get()
        val result = DownWorker(app, workerParameters(executor, input)).startWork()
        await { result.isDone && events.any { it.type == 2 } }
        executor.shutdown()
        val path = events.single { it.type == 2 }.path
        assertEquals("latest", File(path).name)
        assertArrayEquals(apk, File(path).readBytes())
    }

    @Test
    fun aFailedDownloadIsRetriedAndOnItsLastAttemptReportedAsFailed() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val helper = AdPlayHelper.getInstance(app)
        val id = helper.enqueue(AdPlayHelper.StateHolder("http://127.0.0.1:${server.address.port}/missing.apk"))
        val events = ArrayList<DownloadEvent>()
        helper.listeners[id] = AdPlayHelper.DownloadListener2 { events.add(it) }
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().isNotEmpty() }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get().single()
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<Data> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }.get()

        // The server answers 404: while attempts are left the run asks WorkManager to retry and reports nothing.
        val first = DownWorker(app, workerParameters(executor, input)).startWork()
        idleUntil { first.isDone }
        assertEquals(ListenableWorker.Result.retry(), first.get())
        assertEquals(emptyList<DownloadEvent>(), events)

        // On the last attempt the run fails and the listener hears of the failure.
        val last = DownWorker(app, workerParameters(executor, input)).apply { retryCount = 0 }.startWork()
        await { last.isDone && events.isNotEmpty() }
        executor.shutdown()
        assertThrows(ExecutionException::class.java) { last.get() }
        assertEquals(listOf(3), events.map { it.type })
    }

    @Test
    fun progressOfTheFirstOfTwoShownDownloadsIsPostedWithItsOwnNotification() {
        val app = RuntimeEnvironment.getApplication()
        val helper = NotificationHelper(app)
        helper.showNotification("first", "", "http://127.0.0.1:1/first.apk", 1, 1)
        helper.showNotification("second", "", "http://127.0.0.1:1/second.apk", 1, 1)
        helper.updateProgress(50, "http://127.0.0.1:1/first.apk")
        val id = helper.notificationIds["http://127.0.0.1:1/first.apk"]!!.toInt()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)
        assertEquals("first", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("50%", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
