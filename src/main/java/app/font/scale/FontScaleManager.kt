/*
 * Holds one shared, observable text-scale factor, starting at 1.2, and maps between the levels 0,
 * 1 and 2 and the factors 1.0, 1.2 and 1.3. Both lookups fall back to the middle level or factor
 * for anything they don't know, and the single instance is created on first access.
 */
package app.font.scale

import androidx.lifecycle.MutableLiveData

class FontScaleManager private constructor() {

    val scaleState = MutableLiveData(levelToScale(LARGE))

    /** The shared scale as the text-scale views read it. */
    val scale: MutableLiveData<Float>
        get() = scaleState

    fun getScaleLevel(): Int {
        // scales other than the three known ones count as LARGE
        var level = LARGE
        // Floats are matched exactly, and a null value reads as 1.2, so it also gives level 1.
        when (scaleState.getValue() ?: LARGE_SCALE) {
            NORMAL_SCALE -> level = NORMAL
            LARGE_SCALE -> level = LARGE
            LARGEST_SCALE -> level = LARGEST
        }
        return level
    }

    /**
     * Any level outside 0 to 2, such as -1 or 5, gives 1.2.
     */
    fun levelToScale(level: Int): Float {
        var scale = LARGE_SCALE
        when (level) {
            LARGEST -> scale = LARGEST_SCALE
            LARGE -> scale = LARGE_SCALE
            NORMAL -> scale = NORMAL_SCALE
        }
        return scale
    }

    companion object {

        private const val NORMAL = 0
        private const val LARGE = 1
        private const val LARGEST = 2

        private const val LARGEST_SCALE = 1.3f
        private const val LARGE_SCALE = 1.2f
        private const val NORMAL_SCALE = 1.0f

        /**
         * Renaming the Java getter avoids a JVM signature clash with the static getInstance()
         * below.
         */
        @get:JvmName("sharedInstance")
        val instance by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = instance

    }
}
