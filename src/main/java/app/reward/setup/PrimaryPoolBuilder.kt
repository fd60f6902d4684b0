/*
 * Builds a fresh string pool on each call, decoding each entry's text at build time through
 * TextUtil or Base64Decrypt. It can be used directly as a lazy initializer.
 */
package app.reward.setup

import app.debug.cache.WeightedList
import app.embed.codec.Base64Decrypt
import util.text.TextUtil

internal object PrimaryPoolBuilder : () -> WeightedList<String> {

    override fun invoke(): WeightedList<String> {
        val pool = WeightedList<String>()
        pool.add(WeightedList.Entry(TextUtil.decode(byteArrayOf(), 65)), 10)
        pool.add(WeightedList.Entry(Base64Decrypt.decrypt(byteArrayOf(), 56)), 10)
        pool.add(WeightedList.Entry(TextUtil.decode(byteArrayOf(), 113)), 20)
        pool.add(WeightedList.Entry(Base64Decrypt.decrypt(byteArrayOf(), 83)), 20)
        // Weights total 130, so this entry carries 70 of the 130.
        pool.add(WeightedList.Entry(Base64Decrypt.decrypt(byteArrayOf(), 79)), 70)
        return pool
    }

}
