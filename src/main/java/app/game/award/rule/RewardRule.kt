package app.game.award.rule

/**
 * 奖励规则
 */
interface RewardRule {
    /**
     * 按进度取随机次数
     */
    fun randomCount(progress:Float):Int

    /**
     * 按进度取档位下标
     * @param progress 进度
     */
    fun levelIndex(progress:Float):Int

    /**
     * 各档位的随机范围
     */
    fun ranges():List<IntRange>
}
