package app.phrase.source.impl

import app.phrase.source.PhraseSource
import app.reward.model.RewardItem
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/** The phrases of the game's database: one query of the DAO for each word position. */
class PhraseSourceImpl : PhraseSource {
    private val dao by lazy { PhraseDatabase.instance.phraseDao() }

    override fun loadTodayPhrase(): RewardItem? = dao.defaultItem()

    override fun pickPhrase(index: Int, word: String, exclude: String, weight: Float): RewardItem? =
        when (index) {
            0 -> dao.itemForTag(exclude, word)
            1 -> dao.itemByKey(exclude, word)
            2 -> dao.itemByName(exclude, word)
            else -> dao.itemOf(exclude, word)
        }

    override fun listPhrases(index: Int, exclude: String, count: Int, weight: Float): List<String> =
        when (index) {
            0 -> dao.listNames(exclude, count)
            1 -> dao.listIds(exclude, count)
            2 -> dao.listTags(exclude, count)
            else -> dao.listWeights(exclude, count)
        }

    override fun checkAnswer(pattern: String?, word: String): Boolean =
        word.isNotEmpty() && pattern?.contains(word) == true
}
