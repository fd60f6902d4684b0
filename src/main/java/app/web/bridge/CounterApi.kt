package app.web.bridge

/** Told of a reported state: its [label] and the channel it was reported on. */
interface CounterApi {
    fun onPairResult(label: String, channelId: Int)
}
