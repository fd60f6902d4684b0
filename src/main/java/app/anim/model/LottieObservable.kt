package app.anim.model

/** An animation's composition as a stream: [LottieAnimObservable]. */
typealias LottieObservable = LottieAnimObservable
