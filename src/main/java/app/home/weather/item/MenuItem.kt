/*
 * One menu entry: its title, description and drawable icon id used for binding.
 */
package app.home.weather.item

data class MenuItem(
    val type: Int,
    var title: String,
    var iconId: Int,
    var desc: String
)
