package app.chat.history

/** The base of a feed item's menu callback. */
open class MenuActionTwo
