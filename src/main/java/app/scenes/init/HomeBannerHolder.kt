package app.scenes.init

import com.vellafen.vest.blue14cleanup.ui.HomeFragment

/** The cleaner home page that the banner's click listener opens its items from. */
class HomeBannerHolder(@JvmField val homeFragment: HomeFragment)
