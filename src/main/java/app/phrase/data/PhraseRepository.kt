/*
 * Holds a lazily created cache and a lazily created source, and maps a column index to one of a
 * RewardItem's four text fields.
 */
package app.phrase.data

import app.embed.codec.Base64Decrypt
import app.phrase.source.PhraseCache
import app.phrase.source.PhraseSource
import app.phrase.source.impl.PhraseCacheImpl
import app.phrase.source.impl.PhraseSourceImpl
import app.reward.model.RewardItem

class PhraseRepository {
    /**
     * Each implementation is built on the first access of its getter and reused after that.
     */
    private val daoLazy = lazy { PhraseCacheImpl() }
    val dao: PhraseCache
        get() = daoLazy.value
    private val apiLazy = lazy { PhraseSourceImpl() }
    val api: PhraseSource
        get() = apiLazy.value

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177)
        }
    }

    fun selectPhrase(
        item: RewardItem,
        col: Int,
    ): String {
        // Any index outside 0..3 falls back to subtitle, the same result as index 0.
        return when (col) {
            0 -> item.subtitle
            1 -> item.iconUrl
            2 -> item.label
            3 -> item.description
            else -> item.subtitle
        }
    }
}
