package ads.gate

import kotlinx.coroutines.launch

/**
 * An out-of-app trigger ([ConfigTask]): an event of its [type] that [shouldShow] lets through is handed to [load]
 * on the triggers' scope ([ActionRouter]).
 */
abstract class EventReporter : ConfigTask {

    abstract suspend fun load(event: ReportEvent): Boolean

    override suspend fun canRun(event: ReportEvent): Boolean = shouldShow(event)

    /** An event of this trigger's type carrying [tag]. */
    fun createEvent(tag: String): ReportEvent = ReportEvent(type).also { it.extra = tag }

    /** Checks the event and, when it may show, loads it; on the triggers' scope. */
    fun reportAsync(event: ReportEvent) {
        ActionRouter.get().scope.launch {
            if (canRun(event)) load(event)
        }
    }

    fun handlePayload(event: ReportEvent) = reportAsync(event)
}
