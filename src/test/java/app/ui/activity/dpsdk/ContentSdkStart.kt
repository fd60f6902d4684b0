package app.ui.activity.dpsdk

import ad.feed.material.DynamicModel
import android.os.Looper
import app.session.DevicePrivacy
import app.session.TokenManager
import com.bytedance.sdk.dp.IDPLuckListener
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer
import java.time.Duration

/**
 * The content SDK before a first start: the feed server's stand-in, the given partner (known to the server unless [known]
 * is false) as the SDK's settings, no result, no try and a cleared token.
 */
fun freshContentSdk(partner: String, key: String, appId: String, known: Boolean = true): FeedServer {
    val server = FeedServer.start()
    if (known) server.partners[partner] = key
    DevicePrivacy.dynamicModel = DynamicModel().apply { initPartner = partner; initSecureKey = key; initAppId = appId }
    DpSdkInitializer.resultFlow.publish(false)
    DpSdkInitializer.initAttempts.set(0)
    TokenManager.getInstance().prefs.preferences.edit().clear().commit()
    return server
}

/** The content SDK's start as the app runs it, against the feed server's stand-in, with the given partner and a cleared token. */
fun startContentSdk(partner: String, key: String, appId: String): FeedServer {
    val server = freshContentSdk(partner, key, appId)
    startAndAwaitContentSdk()
    return server
}

/** Runs the app's start of the content SDK (DpSdkInitializer.init) and waits until it reports started. */
fun startAndAwaitContentSdk() {
    // The start gives up after three tries in a process; each test's start is a first one.
    DpSdkInitializer.initAttempts.set(0)
    DpSdkInitializer.init(RuntimeEnvironment.getApplication())
    val end = System.currentTimeMillis() + 20_000
    while (DpSdkInitializer.resultFlow.value != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    assertEquals(true, DpSdkInitializer.resultFlow.value)
}

/** A widget load's listener that keeps the items the widget reported. */
class WidgetItemsListener : IDPNewsListener() {
    var items: List<Map<String, Any>>? = null
    override fun onDPRequestSuccess(list: MutableList<out MutableMap<String, Any>>?) { items = list }
}

/** A luck widget's listener that keeps what it was told: the request's start, its items, its failure's code, the clicked item. */
class WidgetLuckListener : IDPLuckListener() {
    var started = false
    var items: List<Map<String, Any>>? = null
    var failCode: Int? = null
    var clicked: Map<String, Any>? = null
    override fun onDPRequestStart(params: MutableMap<String, Any>?) { started = true }
    override fun onDPRequestSuccess(list: MutableList<out MutableMap<String, Any>>?) { items = list }
    override fun onDPRequestFail(code: Int, message: String?, params: MutableMap<String, Any>?) { failCode = code }
    override fun onDPClick(params: MutableMap<String, Any>?) { clicked = params }
}

/** A widget load's callback that keeps the widget or the error code. */
class WidgetLoadCallback : IDPWidgetFactory.Callback {
    var widget: Any? = null
    var error: Int? = null
    override fun onSuccess(widget: Any?) { this.widget = widget }
    override fun onError(code: Int, message: String?) { error = code }
}

/** Loads a widget by [load] again when the feed's page held no video item (its pages alternate video and text): its listener and callback. */
fun loadVideoPage(load: (WidgetItemsListener) -> WidgetLoadCallback): Pair<WidgetItemsListener, WidgetLoadCallback> {
    val listener = WidgetItemsListener()
    val callback = load(listener)
    if (callback.widget != null) return listener to callback
    val again = WidgetItemsListener()
    return again to load(again)
}
