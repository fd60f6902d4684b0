package app.ui.kits.base.tab.style

/**
 * The bottom tabs' text style that the app may set before the tabs are made: a text size in sp
 * (below 0: the layout's own) and a colour state list resource for selected / unselected (0: the layout's own).
 */
object TabStyle {
    @JvmStatic
    var textSize: Float = -1f

    @JvmStatic
    var textColorResId: Int = 0
}
