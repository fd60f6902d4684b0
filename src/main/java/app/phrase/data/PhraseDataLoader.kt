/*
 * Builds one phrase puzzle Batch. It picks a random row and column in 0..3, loads today's item and
 * takes the item's phrase at that column as the answer term. It then asks the source for a second
 * item via pickPhrase, and the two items fill a 4x4 grid that crosses at one matched cell. Decoys
 * from listPhrases plus the term become the options.
 */
package app.phrase.data

import android.util.Log
import app.embed.builder.StringAppender
import app.embed.codec.Base64Decrypt
import app.metrics.model.Batch
import app.metrics.model.RewardCriteria
import app.metrics.model.RewardOption
import core.text.StringDecoder

class PhraseDataLoader(
    private val repository: PhraseRepository
) {
    // Retries until both phrases of the grid are available
    fun getPhraseData(): Batch {
        // There is no cap on attempts. A null from loadTodayPhrase or pickPhrase only logs and
        // starts over with a fresh random row and column, so the method can leave only through the
        // return below.
        while (true) {
            val sx = 1.0f
            val row = (0 until 4).random()
            val col = (0 until 4).random()
            Log.i(StringDecoder.decode(byteArrayOf(), 45), buildString {
                StringAppender.appendDecodedInteger(byteArrayOf(), 212, this, row)
                StringAppender.appendDecodedInteger(byteArrayOf(), 224, this, col)
                append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 25))
                append(sx)
            })
            val item = repository.api.loadTodayPhrase()
            Log.i(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 19) + item)
            if (item == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 242), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 82))
                continue
            }
            val term = repository.selectPhrase(item, col)
            Log.i(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 51), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 148) + term)
            val correct = repository.api.pickPhrase(row, term, item.title, sx)
            Log.i(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 192) + correct)
            if (correct != null) {
                // Build the 4x4 grid cells
                val cells = mutableListOf<RewardCriteria>()
                for (r in 0 until 4) {
                    for (c in 0 until 4) {
                        val matched: Boolean
                        val text: String?
                        when {
                            // This is the crossing cell. With row = 2 and col = 1 it is cell (1,
                            // 2), at list index 1*4+2 = 6, and its text is item's phrase at col,
                            // the same string as term.
                            r == col && c == row -> {
                                matched = true
                                text = repository.selectPhrase(item, r)
                            }

                            // The other three cells of grid row col take correct's phrase for
                            // their column, so correct reads across that row.
                            r == col -> {
                                matched = false
                                text = repository.selectPhrase(correct, c)
                            }

                            // The other three cells of grid column row take item's phrase for
                            // their row, so item reads down that column.
                            c == row -> {
                                matched = false
                                text = repository.selectPhrase(item, r)
                            }

                            else -> {
                                matched = false
                                text = null
                            }
                        }
                        cells.add(
                            if (matched) RewardCriteria(pattern = text, strict = true)
                            else RewardCriteria(pattern = text)
                        )
                    }
                }
                val decoys = repository.api.listPhrases(row, term, 3, sx)
                val options = decoys.map { RewardOption(key = it) }
                    .toMutableList().apply {
                        add(
                            index = (0..decoys.size).random(),
                            element = RewardOption(key = term)
                        )
                    }
                // count holds row and limit holds col, which together give the crossing's place in
                // names, at index limit*4+count.
                return Batch(
                    count = row,
                    limit = col,
                    start = item,
                    end = correct,
                    label = term,
                    names = cells,
                    items = options
                )
            } else {
                Log.i(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 37))
            }
        }
    }
}
