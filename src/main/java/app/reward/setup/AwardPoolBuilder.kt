/*
 * Builds a fresh award-type pool on each call. Because it is a no-argument function, it can be
 * passed straight to lazy.
 */
package app.reward.setup

import app.debug.cache.WeightedList
import com.mc.cpyr.lib_common.dialog.GameAwardType

internal object AwardPoolBuilder : () -> WeightedList<GameAwardType>  {

    override fun invoke(): WeightedList<GameAwardType> {
        val pool = WeightedList<GameAwardType>()
        // Weights total 100: red packet 20, gift bag 40, gold 40.
        pool.add(WeightedList.Entry(GameAwardType.REDPACKET), 20)  // 红包
        pool.add(WeightedList.Entry(GameAwardType.GIFTBAG), 40)    // 礼包
        pool.add(WeightedList.Entry(GameAwardType.GOLD), 40)       // 金币
        return pool
    }

}
