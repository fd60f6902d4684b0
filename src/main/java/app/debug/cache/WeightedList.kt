package app.debug.cache

import android.content.res.Resources
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import java.util.ArrayList
import java.util.Random
import textkit.util.TextUtil

/**
 * 加权列表 - 支持按权重随机选择
 *
 * 通过设置不同元素的权重来控制被抽中的概率。
 * 权重值越大，被选中的概率越高。
 *
 * 算法：基于累积权重的区间查找，时间复杂度 O(n)
 *
 * ## 使用示例
 *
 * ```kotlin
 * val list = WeightedList<String>()
 * list.add(WeightedList.Entry("A"), 5)  // 50% 概率
 * list.add(WeightedList.Entry("B"), 3)  // 30% 概率
 * list.add(WeightedList.Entry("C"), 2)  // 20% 概率
 *
 * val picked = list.pick()  // 按权重随机选择
 * ```
 *
 * @param T 元素类型
 */
class WeightedList<T> {

    /** 元素列表 */
    val items: ArrayList<Entry<T>> = ArrayList(8)

    /** 总权重 */
    var totalWeight: Int = 0

    /** 随机数生成器（延迟初始化） */
    val randomLazy = lazy { Random(System.currentTimeMillis()) }

    /**
     * 添加带权重的元素
     *
     * @param entry 元素条目
     * @param weight 权重值（不大于 0 时忽略该元素）
     * @return 当前对象，支持链式调用
     */
    fun add(entry: Entry<T>, weight: Int): WeightedList<T> {
        if (weight <= 0) return this

        entry.weight = weight
        totalWeight += weight
        items.add(entry)
        return this
    }

    /**
     * 按权重随机选择一个元素并返回其值
     *
     * @return 被选中的元素值
     * @throws Resources.NotFoundException 如果列表为空
     */
    fun pick(): T {
        return pickEntry().value
    }

    /**
     * 按权重随机选择一个条目
     *
     * @return 被选中的条目
     * @throws Resources.NotFoundException 如果列表为空
     */
    fun pickEntry(): Entry<T> {
        if (items.isEmpty()) {
            throw Resources.NotFoundException(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 249))
        }

        // 生成 [0, totalWeight) 范围内的随机数
        var randomWeight: Int = randomLazy.value.nextInt(totalWeight)

        // 从后向前遍历，扣减权重直到找到对应区间
        for (i in items.lastIndex downTo 0) {
            val item = items[i]
            if (randomWeight < item.weight) {
                return item
            }
            randomWeight -= item.weight
        }

        // 理论上不应到达此处，但作为兜底返回最后一个
        return items.last()
    }

    /**
     * 加权条目
     *
     * @param T 值类型
     * @property value 存储的值
     * @property weight 权重（内部使用）
     */
    class Entry<T>(val value: T) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry<*> && value == other.value
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder().append(TextUtil.decode(byteArrayOf(), 196)).append(value)
            return LogHelper.decode(byteArrayOf(), 84, builder)
        }
    }
}
