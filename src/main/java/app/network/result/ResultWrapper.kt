package app.network.result

/** A step's result: [status] 0 when it went well (with its [value]), negative on failure (with the [message]). */
class ResultWrapper<T>(val status: Int, val message: String?, val value: T? = null)
