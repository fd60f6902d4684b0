/*
 * Rebinds the clean card for each emitted Slot, then walks its payload items in order. Type-1
 * items are graded by id; the best grade logs an analytics event and shows the empty view. Other
 * grades rebuild a width-grouped junk list for the expanded adapter and a CleanListUpdater. Other
 * types go to the presenter's per-type adapter setup.
 */
package app.clean.scenes

import androidx.lifecycle.Observer
import app.cleanup.model.CleanupEntry
import app.events.AnalyticsTracker
import app.model.Slot
import app.support.text.codec.TextCodec
import codec.strings.StringCodec
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

/**
 * 清理数据观察者：刷新清理卡片，并按条目类型更新展示。
 *
 * 处理流程：
 * 1. 类型不为 1 的条目交给 presenter 按类型设置子列表；
 * 2. 类型为 1 的条目按体积分级，若为"极佳"则上报事件并显示空状态；
 * 3. 否则显示列表，按分组键归类并累加体积；
 * 4. 更新列表适配器并回调汇总。
 */
class CleanListObserver<T>(val fragment: TxCleanFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // The observer must only be attached to Slot data, since any other value makes this cast
        // throw.
        val slot = o as Slot
        fragment.apply {
            cleanCard.bind(cleanCard.context, slot)
            val payload = slot.payload
            // With no payload or no item list, nothing beyond the card rebind happens.
            if (payload != null && payload.items != null) {
                val items = payload.items!!
                items.forEach { item ->
                    if (item.type == 1) {
                        presenter.apply {
                            val cleanListUpdater = CleanListUpdater(this@CleanListObserver)
                            // Ids below 1,024,000 grade Perfect, ids below 52,428,800 (50 × 1024 ×
                            // 1024) grade Health, and anything larger grades Warn; for example,
                            // 2,000,000 lands in Health.
                            val threshold = when {
                                item.id < 1024 * 1000L -> TxUiHelper.GRADE.Perfect
                                item.id < 1024 * 1024 * 50L -> TxUiHelper.GRADE.Health
                                else -> TxUiHelper.GRADE.Warn
                            }
                            if (threshold == TxUiHelper.GRADE.Perfect) {
                                val eventName = StringCodec.decode(byteArrayOf(), 181)
                                // The second event argument depends on sectionType: 2 and 4 each
                                // pick their own decoded value, and any other value picks a third.
                                val point = when (sectionType) {
                                    2 -> StringCodec.decode(byteArrayOf(), 61)
                                    4 -> TextCodec.decode(byteArrayOf(), 164)
                                    else -> StringCodec.decode(byteArrayOf(), 150)
                                }
                                AnalyticsTracker.logEvent(eventName, point)
                                this.binding.container.setVisibility(android.view.View.GONE)
                                this.binding.rootView.setVisibility(android.view.View.VISIBLE)
                            } else {
                                this.binding.container.setVisibility(android.view.View.VISIBLE)
                                this.binding.rootView.setVisibility(android.view.View.GONE)
                                // The list is cleared first, so each type-1 item rebuilds it from
                                // scratch instead of appending to an earlier one.
                                this.junkItems.clear()
                                // Children are grouped by width in first-seen order. Each group
                                // becomes one entry whose size is the sum of its children's
                                // sizeBytes and whose children are a copy of the group.
                                item.items?.groupBy { it.width }?.forEach { (width, items) ->
                                    val name = when (width) {
                                        1 -> headerAdapter?.city
                                        4 -> headerAdapter?.country
                                        else -> headerAdapter?.postalCode
                                    }
                                    junkItems.add(
                                        CleanupEntry(
                                            false,
                                            name.orEmpty(),
                                            items.sumOf { it.sizeBytes },
                                            ArrayList(items),
                                            1
                                        )
                                    )
                                }
                                this.expandedAdapter.setData(this.junkItems)
                                cleanListUpdater.invoke(this.junkItems)
                                this.expandedAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        presenter.setChildAdapterForType(item.type!!, item)
                    }
                }
            }
        }
    }
}
