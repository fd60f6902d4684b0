package app.reward.setup

import app.debug.cache.WeightedList
import core.common.util.CollectionUtils
import com.mc.cpyr.lib_common.dialog.GameAwardType

class RewardSetup {

    /** 字符串概率池 */
    val primaryPool: Lazy<WeightedList<String>> = CollectionUtils.AppUtils.createLazy(PrimaryPoolBuilder)

    /** 奖励概率池：基于 GameAwardType */
    val awardPool: Lazy<WeightedList<GameAwardType>> = CollectionUtils.AppUtils.createLazy(AwardPoolBuilder)
}
