package app.ad.callback

import app.base.ui.BaseUnlockFragment

/** Holds the popup card page whose card the ad status handlers hide. */
class AdHandlerHolder(@JvmField val owner: BaseUnlockFragment<*>)

typealias AdStatusHolder = AdHandlerHolder
