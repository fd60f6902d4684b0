package app.io.filter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's logger: writes through android.util.Log under a tag; tagged printers come from create/tag/getLogger. */
object Logger2 {

    /** The default tag, set at start-up. */
    @JvmField
    var tag: String = "Logger2"

    /** The start-up task that set up logging. */
    @JvmField
    var task: Any? = null

    private val gson = Gson()

    /** Prints lines under one tag. */
    open class Printer(@JvmField var tag: String) {
        fun log(message: String?) = info(message)

        fun d(message: String?) = debug(message)

        fun i(message: String?) = info(message)

        fun w(message: String?) = warn(message)

        fun e(message: String?) = error(message)

        fun debug(message: String?) {
            Log.d(tag, message.toString())
        }

        fun info(message: String?) {
            Log.i(tag, message.toString())
        }

        fun warn(message: String?) {
            Log.w(tag, message.toString())
        }

        fun event(message: String?) = info(message)

        fun logEvent(message: String?) = event(message)

        fun error(message: String?) {
            Log.e(tag, message.toString())
        }

        fun error(t: Throwable?, message: String?) {
            Log.e(tag, message.toString(), t)
        }

        fun logException(t: Throwable?, message: String?) = error(t, message)

        /** Logs the part and gives back this printer for the next part. */
        fun filter(message: String?): Printer {
            log(message)
            return this
        }

        fun append(message: String?): Printer {
            log(message)
            return this
        }
    }

    open class Logger(tag: String) : Printer(tag)

    class TaggedLogger(tag: String) : Logger(tag) {
        /** Setting it logs the line. */
        var log: String? = null
            set(value) {
                field = value
                log(value)
            }
    }

    /** The printer under the default tag. */
    @JvmStatic
    val delegate: Printer
        get() = Printer(tag)

    @JvmStatic
    fun create(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun get(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun forTag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun scoped(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun getInstance(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun filter(message: String?): Printer = Printer(tag).filter(message)

    @JvmStatic
    fun append(message: String?): Printer = Printer(tag).append(message)

    @JvmStatic
    fun log(message: String?) = log(null, message)

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.i(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun logInfo(message: String?) = log(null, message)

    @JvmStatic
    fun logInfo(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun logWarn(tag: String?, message: String?) = warn(tag, message)

    @JvmStatic
    fun info(message: String?) = log(null, message)

    @JvmStatic
    fun info(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun print(message: String?) = log(null, message)

    @JvmStatic
    fun logEvent(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun i(message: String?) = log(null, message)

    @JvmStatic
    fun d(message: String?) = logDebug(null, message)

    @JvmStatic
    fun debug(message: String?) = logDebug(null, message)

    @JvmStatic
    fun logd(message: String?) = logDebug(null, message)

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        Log.d(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun verbose(message: String?) {
        Log.v(tag, message.toString())
    }

    @JvmStatic
    fun warn(message: String?) = warn(null, message)

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        Log.w(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun warning(message: String?) = warn(null, message)

    @JvmStatic
    fun error(t: Throwable?, message: String?) {
        Log.e(tag, message.toString(), t)
    }

    @JvmStatic
    fun logError(t: Throwable?, message: String?) = error(t, message)

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        Log.e(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun logMessage(message: String?) = log(null, message)

    @JvmStatic
    fun logException(t: Throwable?, message: String?) = error(t, message)

    /** The shared Gson that the callers use for their cached JSON. */
    @JvmStatic
    fun getDefault(): Gson = gson

    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T> {
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type) ?: emptyList()
    }
}
