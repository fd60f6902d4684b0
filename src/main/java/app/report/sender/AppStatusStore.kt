/*
 * Holds the current ReportInfo in an observable value seeded with a default instance, and keeps it
 * in step with a stored query. schedulePeriodicStateUpdate subscribes to a KvQuery; each state it
 * emits is handled on the main thread, stored under a key and passed to updateState. updateState
 * runs under the object's lock, saves a flag from the state held before the update, then publishes
 * the new state.
 */
package app.report.sender

import app.cache.dao.KvEntity
import app.cache.dao.KvQuery
import app.cache.dao.KvSpStore
import app.config.online.ReportInfo
import app.embed.codec.Base64Decrypt
import TextUtil.observable.ObservableValue
import app.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 应用状态存储
 * 单例对象，管理应用运行状态
 */
object AppStatusStore {

    @JvmField
    val initialState = ReportInfo()

    @JvmField
    val stateFlowInternal = ObservableValue(initialState)

    @JvmField
    val stateFlow: ObservableValue<ReportInfo> = stateFlowInternal

    init {
        StringDecoder.decode(byteArrayOf(), 157)
        Base64Decrypt.decode(byteArrayOf(), 241)
    }

    /**
     * 更新应用状态，并按更新前的状态记录同步标记
     * @param state 新状态
     */
    private fun updateState(state: ReportInfo) {
        synchronized(this) {
            // Read before setValue, so the saved flag reflects the previous state; currentState
            // takes this same reentrant monitor.
            val hasReportCtr = currentState().hasReportCtr()
            KvSpStore.putBoolean(Base64Decrypt.decode(byteArrayOf(), 94), hasReportCtr)

            stateFlowInternal.setValue(state)
        }
    }

    /**
     * 订阅已保存的状态，保存收到的状态并同步到当前状态
     */
    fun schedulePeriodicStateUpdate() {
        val request = KvQuery.query()
            .where(StringDecoder.decode(byteArrayOf(), 223))
            .save(KvEntity(""))
            .build()

        request.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                KvQuery.query().put(StringDecoder.decode(byteArrayOf(), 12), state)
                updateState(state)
            }, onError = {})
    }

    /**
     * 获取当前状态快照
     */
    @Synchronized
    fun currentState(): ReportInfo {
        val value = stateFlowInternal.getValue()
        // Falls back to the default instance when the observable holds null.
        return value ?: initialState
    }
}
