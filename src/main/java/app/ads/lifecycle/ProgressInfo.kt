package app.ads.lifecycle

/** A task's progress, 0 to 100. */
class ProgressInfo(val progress: Int)
