/*
 * Pairs a name with a suspending action that returns a Boolean; equality and hashing use both of
 * these, and revision takes no part in either.
 */
package app.ads.placement

import app.core.builder.support.BuilderStrings
import app.core.text.cipher.impl.StringCipher

class NamedAction(val name: String, val action: suspend () -> Boolean) {

    var revision: Int = 1

    override fun equals(o: Any?): Boolean {
        return if (this === o) {
            true
        } else {
            // Lambdas compare by identity, so two instances with the same name are equal only when
            // they hold the very same action object.
            !(o !is NamedAction || name != o.name || action != o.action)
        }
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + action.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 134)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 99)).append(action)
        return BuilderStrings.finishBuilder(byteArrayOf(), 192, builder)
    }
}
