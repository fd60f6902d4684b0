package app.main.scenes.util

import app.storage.ReportLogger

/** The scenes' report helpers. */
object ScenesUtils {
    /** The notice for a click on scene 19 (the report header's scene click sends it as ReportLogger.logSimpleEvent). */
    fun logStatus() = ReportLogger.logSimpleEvent()
}
