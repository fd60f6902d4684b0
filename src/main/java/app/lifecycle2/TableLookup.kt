/*
 * Forwards every lookup to StringTable, so unmapped keys return unchanged.
 */
package app.lifecycle2

object TableLookup {
    fun lookup(key: String): String {
        return StringTable.lookup(key)
    }
}
