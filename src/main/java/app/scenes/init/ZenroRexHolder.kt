package app.scenes.init

import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/** The cleaner home page that the feature cards' click listener opens its items from. */
class ZenroRexHolder(@JvmField val homeFragment: HomeFragment)
