package app.effect.shimmer

/** The shimmer of a page's text: [ShimmerHelper]. */
typealias ShimmerHolder = ShimmerHelper
