package app.main.home.content.feed.cpu

import android.content.Context
import app.feed.content.list.source.cpu.CpuAdLoader
import io.reactivex.rxjava3.functions.Function

/**
 * The Baidu content source ([CpuAdLoader]: its ad slot, context and stats slot) as the feed helpers name it; the
 * subclass gives its channels.
 */
abstract class AdPlayHelper(adSlotId: String, context: Context, statsSlot: String) :
    CpuAdLoader(adSlotId, context, statsSlot) {

    /** The source's item mapper, which each item's tap ([AdInfo]) takes: its owner's `state` makes the Baidu loader. */
    abstract class StateHolder<T>(val owner: CpuAdLoader) : Function<Any?, T>
}
