/*
 * Maps progress to a random gift count and to a level index; the when branches are tested in order
 * over closed ranges, so a boundary value such as 40 falls into the lower band.
 */
package app.game.award.rule

import kotlin.random.Random

/**
 * 默认规则
 */
class DefaultRewardRule : RewardRule {
    override fun randomCount(progress: Float): Int {
        return when {
            // Example: progress 45 draws from 3..7 inclusive, while anything above 90, negative or
            // NaN returns 1.
            progress in 0f..40f -> IntRange(7, 15).random(Random.Default)
            progress in 40f..50f -> IntRange(3, 7).random(Random.Default)
            progress in 50f..60f -> IntRange(2, 5).random(Random.Default)
            progress in 60f..70f -> IntRange(2, 3).random(Random.Default)
            progress in 70f..80f -> 2
            progress in 80f..90f -> IntRange(1, 2).random(Random.Default)
            else -> 1
        }
    }

    override fun ranges(): List<IntRange> {
        return listOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25)
        )
    }

    override fun levelIndex(progress: Float): Int {
        // Indexes 0 to 5 match the six entries of ranges(), so progress 45 gives 1, which is
        // 300..400.
        return when {
            progress in 0f..40f -> 0
            progress in 40f..50f -> 1
            progress in 50f..60f -> 2
            progress in 60f..70f -> 3
            progress in 70f..80f -> 4
            progress >= 80f -> 5
            else -> 5
        }
    }
}
