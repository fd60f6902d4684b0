package app.phrase.source

import app.reward.model.RewardItem

/** The idioms of the game: today's phrase, a phrase that crosses it at one word, decoy words and the answer check. */
interface PhraseSource {
    fun loadTodayPhrase(): RewardItem?

    /** A phrase other than [exclude] that holds [word] at [index]. */
    fun pickPhrase(index: Int, word: String, exclude: String, weight: Float): RewardItem?

    /** Up to [count] words at [index] other than [exclude]. */
    fun listPhrases(index: Int, exclude: String, count: Int, weight: Float): List<String>

    fun checkAnswer(pattern: String?, word: String): Boolean
}
