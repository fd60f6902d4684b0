package app.scenes.init

import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/** The cleaner home page that the menu's click listener opens its items from. */
class HomeMenuHolder(@JvmField val homeFragment: HomeFragment)
