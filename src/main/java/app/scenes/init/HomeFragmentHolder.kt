package app.scenes.init

import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/** The cleaner home page that the menu item listener opens its items from. */
internal class HomeFragmentHolder(val fragment: HomeFragment)
