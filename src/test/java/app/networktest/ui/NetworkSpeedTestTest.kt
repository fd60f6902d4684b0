package app.networktest.ui

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.await
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The speed test's download step (TaskDataCoroutine) fetches the Wi-Fi test url of the online config's session
 * header through NetworkDownloadManager and reports the speed (bytes per second) to the page's live data; a failed
 * download reports the failure, a stalled one is cut at the step's 5 s limit, and the step ends each way.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkSpeedTestTest {

    private lateinit var server: HttpServer
    private val stalled = CountDownLatch(1)
    private val store = ViewModelStore()
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/speed") { exchange ->
            val body = ByteArray(256 * 1024)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.createContext("/stalled") { exchange ->
            exchange.sendResponseHeaders(200, 1024 * 1024)
            exchange.responseBody.write(ByteArray(1024))
            exchange.responseBody.flush()
            stalled.await(20, TimeUnit.SECONDS)
            exchange.close()
        }
        server.start()
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun stopAll() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
        store.clear()
        stalled.countDown()
        SessionManager.storeSession(SessionManager.emptySession)
        server.stop(0)
    }

    /** The session header holding the test urls (its key is a hidden string, "" here). */
    private fun useTestUrl(path: String) {
        val urls = "{\"wifi_url\":\"http://127.0.0.1:${server.address.port}$path\"}"
        val json = Gson().toJson(mapOf("params" to mapOf("" to urls)))
        SessionManager.storeSession(Gson().fromJson(json, RemoteConfig::class.java))
    }

    private fun runDownloadStep(whileRunning: (NetworkTestViewModel) -> Unit = {}): NetworkTestViewModel {
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[NetworkTestViewModel::class.java]
        var done = false
        model.viewModelScope.launch { done = TaskDataCoroutine(model, owner) }
        whileRunning(model)
        await { done }
        assertEquals(60f, model.progress.value)
        return model
    }

    @Test
    fun theDownloadStepReportsTheMeasuredSpeed() {
        useTestUrl("/speed")
        val result = runDownloadStep().progressLiveData.value!!
        assertEquals(0, result.status)
        assertTrue("speed ${result.value}", result.value!! > 0)
    }

    @Test
    fun aFailedDownloadIsReportedAndTheStepEnds() {
        useTestUrl("/missing")
        val result = runDownloadStep().progressLiveData.value!!
        assertEquals(-1, result.status)
    }

    @Test
    fun aStalledDownloadEndsAtItsTimeLimitWithTheSpeedMeasuredSoFar() {
        useTestUrl("/stalled")
        val model = runDownloadStep { running ->
            // The first block comes, then the server stops sending: the step's 5 s limit cancels the download.
            await { running.progressLiveData.value != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        assertEquals(0, model.progressLiveData.value!!.status)
        assertEquals(null, model.downloadManager!!.listener)
    }
}
