package app.ads.splash

import androidx.fragment.app.Fragment

/**
 * Gives the page that a lock-screen page shows in its container, by kind and name. No kind of page is named to it
 * in the sources, so it gives none and the container stays empty.
 */
class FragmentProvider private constructor() {

    fun createFragment(kind: Int, name: String): Fragment? = null

    companion object {
        private val instance = FragmentProvider()

        @JvmStatic
        fun getInstance(): FragmentProvider = instance
    }
}
