/*
 * Keeps the points screen's lottery status, retry delay, prize rules and request entry in
 * LiveData, and saves the status as JSON to a key-value store. Consumers fill statusData and
 * retryDelay from stored text. Refresh then writes back either the current state or fresh defaults
 * once that state is not from today.
 */
package app.points.viewmodel

import anim.flight.DateFormatter
import app.base.ui.AppComponentHolder
import app.base.ui2.BaseViewModel
import app.cache.dao.KvLite
import app.debug.cache.WeightedList
import app.io.filter.Logger2
import app.lottery.bootstrap.LotteryBootstrap
import app.lottery.model.LotteryState
import kotlin.ranges.IntRange

class PointsViewModel : BaseViewModel() {
    /**
     * LotteryBootstrap is built on the first read of cache, not when the view model is created.
     */
    val cacheLazy = lazy { LotteryBootstrap() }
    val statusData = androidx.lifecycle.MutableLiveData<LotteryState>()
    val retryDelay = androidx.lifecycle.MutableLiveData<Int>()
    val levelRules = androidx.lifecycle.MutableLiveData<List<LotteryState.LotteryPrize>>()
    val requestData = androidx.lifecycle.MutableLiveData<WeightedList.Entry<IntRange>>()

    /**
     * Each read of messages creates a new logger.
     */
    val messages
        get() = Logger2.create(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 154))
    val cache: LotteryBootstrap
        get() = cacheLazy.value

    fun uploadStatus(state: LotteryState?) {
        // A null state is neither saved nor logged.
        if (state == null) return
        val json = AppComponentHolder.baseAppComponent.gson.toJson(state)
        // Both outcome callbacks run on the main thread, and a failure logs a fixed prefix
        // followed by the throwable's message.
        observe(KvLite.save(app.embed.codec.Base64Decrypt.decodeAndDecrypt(ByteArray(0), 86), json)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ _ -> messages.info(app.embed.codec.Base64Decrypt.decodeAndDecrypt(ByteArray(0), 178)) }, { t -> messages.error(app.embed.codec.Base64Decrypt.decodeAndDecrypt(ByteArray(0), 184) + t.message) }))
    }

    fun createDefaultStatus(): LotteryState {
        // Each call returns a new list of three prize tiers, which differ only in their first and
        // third arguments.
        val rules2 = ArrayList<LotteryState.LotteryPrize>()
        rules2.add(LotteryState.LotteryPrize(1, 0, 5, false))
        rules2.add(LotteryState.LotteryPrize(5, 0, 10, false))
        rules2.add(LotteryState.LotteryPrize(10, 0, 15, false))
        return LotteryState(false, 0, 0, 0L, rules2, 15)
    }

    fun refresh() {
        if (DateFormatter.isNotToday(statusData.getValue()?.lastTime)) {
            uploadStatus(createDefaultStatus())
        } else {
            uploadStatus(statusData.getValue())
        }
    }
}
