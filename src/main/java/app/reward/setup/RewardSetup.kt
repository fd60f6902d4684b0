/*
 * Holds both reward pools as lazy values: each builder runs only on first access to value, and
 * that pool is then reused.
 */
package app.reward.setup

import app.debug.cache.WeightedList
import com.mc.cpyr.lib_common.dialog.GameAwardType

class RewardSetup {

    /** 字符串概率池 */
    val primaryPool: Lazy<WeightedList<String>> = lazy(PrimaryPoolBuilder)

    /** 奖励概率池：基于 GameAwardType */
    val awardPool: Lazy<WeightedList<GameAwardType>> = lazy(AwardPoolBuilder)
}
