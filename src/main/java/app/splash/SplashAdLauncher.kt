/*
 * Starts the splash network step through the shared NetworkAdGate. It first logs a tag and posts a
 * notice. It then sets a gate callback that decrements the shared pending count and runs
 * onFinished, clears a stored flag, and asks the gate to proceed. If the gate returns true, the
 * task stops there. Otherwise it observes the current ad slot and session updates on the host
 * activity, launches SDK init in that activity's lifecycle scope, and stores the job on the gate.
 */
package app.splash

import app.ad.slot.cache.AdSlotRegistry
import app.ads.gate.GateEventLog
import app.ads.gate.DialogStateObserver
import app.ads.gate.NetworkAdGate
import app.ads.gate.TimerTickObserver
import app.ads.gate.initSdk
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.base.timeout.SingleRunTask
import app.cache.dao.KvSpStore
import app.config.online.SessionManager
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import com.vellafen.openlib.ui.SimpleStartupActivity.DismissClickListener
import java.util.concurrent.atomic.AtomicInteger
import support.text.ByteCipher

class SplashAdLauncher(
    val host: DismissClickListener,
    val pendingCount: AtomicInteger,
    val onFinished: Runnable
) : SingleRunTask() {
    override fun execute() {
        // The tag wraps the host source's description between two decoded strings.
        val tag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 87) +
                host.source.describe() +
                ByteCipher.decodeBytes(byteArrayOf(), 232)
        GateEventLog.instance.logger().log(tag)
        EventDispatcher.onNotice(ByteCipher.decodeBytes(byteArrayOf(), 66))
        val gate = NetworkAdGate.instance
        // Counts down the pending startup work once the gate reports back.
        gate.pendingNetworkCallback = object : ValueConsumer<Boolean> {
            override fun accept(result: Boolean) {
                pendingCount.decrementAndGet()
                onFinished.run()
            }
        }
        // This flag is reset to false on every run, before the gate decides whether to proceed.
        KvSpStore.putBoolean(ByteCipher.decodeBytes(byteArrayOf(), 86), false)
        // A true result ends the task early, so no observers, SDK init job or AppProxy refresh are
        // set up.
        if (gate.tryProceedNetworkRequest(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 20), false)) {
            return
        }
        // Both observers use the host activity as lifecycle owner and are handed the same gate
        // instance.
        AdSlotRegistry.getInstance().currentSlot
            .observe(host.activity, DialogStateObserver<Any?>(gate))
        SessionManager.lastUpdated
            .observe(host.activity, TimerTickObserver<Any?>(gate))
        val gateScope = host.activity.lifecycleScope
        // The job runs in the activity's lifecycleScope, so it is cancelled when that activity is
        // destroyed; keeping it on the gate makes it reachable later.
        gate.pendingNetworkTimeoutJob = gateScope.launch { gate.initSdk() }
        ByteCipher.decodeBytes(byteArrayOf(), 189)
        AppProxy.refresh()
    }
}
