package app.debug.cache

/** The online config's switches, as imported by the screens that read them: the same object as AppProxy.FeatureGate. */
typealias FeatureGate = AppProxy.FeatureGate
