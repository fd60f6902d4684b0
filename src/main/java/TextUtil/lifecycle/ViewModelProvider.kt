package TextUtil.lifecycle

/** The scene intro page (app.scenes.pre.ScenePreFragment) names androidx's ViewModelProvider under this package. */
typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
