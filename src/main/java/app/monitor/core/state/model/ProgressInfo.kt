package app.monitor.core.state.model

/** A task's progress, 0 to 100: [app.ads.lifecycle.ProgressInfo]. */
typealias ProgressInfo = app.ads.lifecycle.ProgressInfo
