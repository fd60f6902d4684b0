package app.ads.lifecycle

/**
 * The percentage that the intro page of a scene with ad slot 17 (app.scenes.pre.ScenePreFragment) shows after its
 * text, in its own colour.
 */
class AdPlayHelper private constructor() {
    var probability: Int = 0

    companion object {
        @JvmStatic
        val instance: AdPlayHelper by lazy { AdPlayHelper() }
    }
}
