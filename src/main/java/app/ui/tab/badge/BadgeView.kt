package app.ui.tab.badge

/**
 * A tab view that shows a badge: a dot, or a count (TabsManager sets them from the tab-change broadcast).
 */
interface BadgeView {
    fun setBadge(badge: Boolean)

    fun setBadge(number: Int)
}
