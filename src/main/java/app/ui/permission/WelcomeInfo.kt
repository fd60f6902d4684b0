/*
 * Immutable holder for a level with its title, message and footer text.
 */
package app.ui.permission

internal data class WelcomeInfo(
    val level: Int,
    val title: String,
    val message: String,
    val footer: String
)
