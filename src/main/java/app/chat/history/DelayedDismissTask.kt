package app.chat.history

/** A dismiss that a menu callback keeps for later. */
class DelayedDismissTask
