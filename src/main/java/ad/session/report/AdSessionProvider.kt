/*
 * Connects ad entries to the SDK. Each entry point first reads the current config from
 * AdSlotRegistry, then the named group within it, and logs a message and stops if either is
 * missing. createRequest builds and attaches an AdSession for display. containsEntry queues an
 * AdLoadTask on AdPreloader. isBlocked reports what AdCacheManager says about the group. The first
 * two paths send failures to the caller's consumer as an ERROR AdResult, while isBlocked just
 * returns false.
 */
package ad.session.report

import app.model.ValueConsumer
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.AdSource2
import app.ad.slot.cache.DefaultPlacement
import app.ad.slot.cache.NotifyingConsumer
import app.ui.host.Presenter
import app.ui.host.ViewHost
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.log.core.logMessage
import app.ad.loader.AdCacheManager
import app.ad.loader.AdLoadTask
import ad.load.session.AdPreloader
import core.manager.SdkCore
import app.strings.builder.codec.BuilderDecoder
import app.strings.plain.codec.impl.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import text.codec.TextDecoder

class AdSessionProvider : AdSource2 {

    /**
     * Until SdkCore reports initialized, this returns false and leaves the SDK flags untouched.
     * Otherwise it maps fullTarget to 1 or 0 for both ADNative.setDebug and Utils.setDB, then
     * returns true.
     */
    override fun shouldRetry(fullTarget: Boolean): Boolean {
        if (!SdkCore.initialized) {
            return false
        }
        ADNative.setDebug(if (fullTarget) 1 else 0)
        Utils.setDB(if (fullTarget) 1 else 0)
        return true
    }

    override fun createRequest(
        task: AdEntry,
        parent: ViewHost,
        listener: ValueConsumer<AdResult<AdEntry>>
    ): Presenter? {
        // A null return always comes after an ERROR result has been delivered. The listener is
        // cast to NotifyingConsumer on those paths, so any other consumer type throws
        // ClassCastException there.
        val slots = AdSlotRegistry.getInstance()
        val cfg = slots.currentEntry()
        if (cfg == null) {
            DefaultPlacement.logMessage(
                TextDecoder.decode(byteArrayOf(), 255),
                TextDecoder.decode(byteArrayOf(), 16),
            )
            (listener as NotifyingConsumer<AdResult<AdEntry>>).accept(
                AdResult(
                    task,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 74)
                )
            )
            return null
        }
        val group = cfg.findItem(task.name, 0)
        if (group == null) {
            DefaultPlacement.logMessage(
                TextDecoder.decode(byteArrayOf(), 138),
                BuilderDecoder.finish(
                    byteArrayOf(), 246,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 95)).append(task.name)
                ),
            )
            (listener as NotifyingConsumer<AdResult<AdEntry>>).accept(
                AdResult(
                    task,
                    AdStatus.ERROR,
                    BuilderDecoder.complete(
                        byteArrayOf(), 215,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 185)).append(task.name)
                    )
                )
            )
            return null
        }
        // Only a non-positive timestamp is replaced, so a positive value set by the caller is
        // kept. For example, a timestamp of 0 with no entry for group.type in registry.timestamps
        // becomes 5000.
        if (task.timestamp <= 0L) {
            // 按分组类型取值，没有配置时为 5000
            val registry = AdSlotRegistry.getInstance()
            val groupId = group.type
            val ts = registry.timestamps.get(groupId)
            task.timestamp = ts ?: 5000L
        }
        // The session gets the same listener that received errors above. attach is called with
        // task.fallback before the presenter is returned.
        val presenter = AdSession(task, group, listener)
        presenter.attach(parent, task.fallback)
        return presenter
    }

    override fun containsEntry(name: String, task: ValueConsumer<AdResult<AdEntry>>): Boolean {
        // Results given to task carry this newly built AdEntry, not an object supplied by the
        // caller.
        val entry = AdEntry(name)
        val slots = AdSlotRegistry.getInstance()
        val cfg = slots.currentEntry()
        if (cfg == null) {
            DefaultPlacement.logMessage(
                TextDecoder.decode(byteArrayOf(), 37),
                TextDecoder.decode(byteArrayOf(), 127)
            )
            // Unlike createRequest, this calls the consumer directly, with no cast.
            task.accept(AdResult(entry, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 36)))
            return false
        }
        val group = cfg.findItem(name, 0)
        if (group == null) {
            val logBuilder = StringBuilder()
            BuilderDecoder.appendPrefixed(byteArrayOf(), 54, logBuilder, name)
            DefaultPlacement.logMessage(
                StringDecoder.decode(byteArrayOf(), 32),
                BuilderDecoder.complete(byteArrayOf(), 134, logBuilder)
            )
            val resultBuilder = StringBuilder()
            BuilderDecoder.appendLabeled(byteArrayOf(), 12, resultBuilder, name)
            task.accept(AdResult(entry, AdStatus.ERROR, BuilderDecoder.finish(byteArrayOf(), 19, resultBuilder)))
            return false
        }
        // A true return only means the task was queued. The load outcome arrives later through
        // task.
        val loadTask = AdLoadTask(entry, group, task)
        // The timeout is 60000 ms, or 60 seconds, per queued load.
        loadTask.setTimeout(60000L)
        val scheduler = AdPreloader.getInstance()
        scheduler.enqueue(loadTask)
        return true
    }

    /**
     * A missing config or group returns false without notifying anyone. Only a resolved group
     * reaches AdCacheManager.canUse, whose answer is returned unchanged.
     */
    override fun isBlocked(name: String): Boolean {
        val slots = AdSlotRegistry.getInstance()
        val cfg = slots.currentEntry()
        if (cfg == null) {
            DefaultPlacement.logMessage(
                TextDecoder.decode(byteArrayOf(), 229),
                TextDecoder.decode(byteArrayOf(), 172)
            )
            return false
        }
        val group = cfg.findItem(name, 0)
        if (group == null) {
            DefaultPlacement.logMessage(
                TextDecoder.decode(byteArrayOf(), 252),
                StringDecoder.decode(byteArrayOf(), 176)
            )
            return false
        }
        return AdCacheManager.getInstance().canUse(group)
    }

}
