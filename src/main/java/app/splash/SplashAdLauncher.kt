package app.splash

import app.ad.slot.cache.AdSlotRegistry
import app.ads.gate.GateEventLog
import app.ads.gate.InitSdkContinuation
import app.ads.gate.NetworkAdGate
import app.ads.gate.StateChangeObserver
import app.ads.gate.TimerTickObserver
import app.base.timeout.SingleRunTask
import app.cache.dao.KvSpStore
import app.config.online.SessionManager
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import com.vellafen.openlib.ui.SimpleStartupActivity.DismissClickListener
import concurrency.jobs.JobLauncher
import java.util.concurrent.atomic.AtomicInteger
import support.scope.ReceiverRegistry
import support.text.ByteCipher

class SplashAdLauncher(
    val host: DismissClickListener,
    val pendingCount: AtomicInteger,
    val onFinished: Runnable
) : SingleRunTask() {
    override fun execute() {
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
        KvSpStore.pushUntil(ByteCipher.decodeBytes(byteArrayOf(), 86), false)
        if (gate.tryProceedNetworkRequest(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 20), false)) {
            return
        }
        AdSlotRegistry.getInstance().currentSlot
            .observe(host.activity, StateChangeObserver(gate))
        SessionManager.lastUpdated
            .observe(host.activity, TimerTickObserver(gate))
        val gateScope = ReceiverRegistry.scopeOf(host.activity)
        gate.pendingNetworkTimeoutJob = JobLauncher.launch(gateScope, null, null, InitSdkContinuation(gate, null), 3, null)
        ByteCipher.decodeBytes(byteArrayOf(), 189)
        AppProxy.refresh()
    }
}
