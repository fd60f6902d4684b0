package app.scenes.init

import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/** The cleaner home page that the action cards' click listener opens its items from. */
class HomeActionHolder(@JvmField val homeFragment: HomeFragment)
