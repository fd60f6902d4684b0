/*
 * Declares lookups for reward data keyed by group: list queries also take a version number, while
 * single-item queries each return one RewardItem.
 */
package app.cache.dao2

import app.reward.model.RewardItem

interface RewardProvider {
    fun listNames(group: String, version: Int): List<String>
    fun listIds(group: String, version: Int): List<String>
    fun listTags(group: String, version: Int): List<String>
    /**
     * The only member that takes no group argument.
     */
    fun defaultItem(): RewardItem
    fun itemForTag(group: String, token: String): RewardItem
    fun itemByKey(group: String, key: String): RewardItem
    fun itemByName(group: String, name: String): RewardItem
    fun listWeights(group: String, version: Int): List<String>
    fun itemOf(group: String, uuid: String): RewardItem
}
