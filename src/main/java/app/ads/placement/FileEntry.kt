/*
 * Immutable value holding a title, subtitle and three nullable IntPair slots.
 */
package app.ads.placement

data class FileEntry(
    val title: String,
    val subtitle: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val tertiary: IntPair?
)
