package ads.gate

/** An out-of-app trigger's event: the trigger type it is for (fragment or splash) and what came with it. */
class ReportEvent(val type: String) {
    var extra: Any? = null
}
