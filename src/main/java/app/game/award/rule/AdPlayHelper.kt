/*
 * Fetches a numeric award value once over the network and caches it in value, updating related
 * fields from the same response. loadValue returns the cached value when it is nonzero. Otherwise
 * it requests a record, parses its tag, count, type and label fields, and passes the result to the
 * callback on the Android main thread. applyDecimal turns the chosen Decimal into multiplier, and
 * resolveConfig picks config from rootConfig based on a cached category ordinal.
 */
package app.game.award.rule

import app.base.network.RequestService
import app.base.ui.AppComponentHolder
import app.core.text.codec.impl.TextDecoder
import app.game.award.cache.CacheRepository
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.JsonTimeStampMapper
import app.io.filter.Logger2
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import support.codec.StringDecoder
import TextUtil.observable.ObservableValue

class AdPlayHelper {

    /**
     * Zero also means not loaded, so a response that parses to 0 is requested again on every later
     * call.
     */
    var value = 0.0f
    var defaultValue = 0.0f
    var fallbackValue = 100.0f
    var disposables: CompositeDisposable? = CompositeDisposable()
    val gson = AppComponentHolder.baseAppComponent.getGson()
    var rootConfig: AdConfigRoot? = null
    var config: AdConfigRoot? = null
    val valueSubject = ObservableValue<Float>()
    var scaleLimit = 100f
    var multiplier = 0f
    var precision = Decimal.THREE_DECIMAL

    /**
     * This is a getter, so getInstance is called on each access.
     */
    val logger: Logger2.Printer get() = Logger2.getInstance(TextDecoder.decode(byteArrayOf(), 160))


    fun loadValue(callback: (Float) -> Unit) {
        if (value != 0f) {
            callback(value)
            return
        }
        val url = StringDecoder.decode(byteArrayOf(), 183)
        // If disposables is null, the safe call neither builds nor sends the request, and callback
        // is not invoked.
        disposables?.add(
            RequestService.instance()
                .request(url)
                .execute(JsonTimeStampMapper(url, AwardRecord::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AwardRecord?> {
                    // A null record yields defaultValue and leaves valueSubject and the other
                    // fields unchanged.
                    if (it == null) {
                        value = defaultValue
                        callback(value)
                        return@Consumer
                    }
                    // Tag "2.5" gives 2.5. A null tag gives defaultValue, and so does "abc", whose
                    // parse exception is caught here.
                    value = try {
                        it.tag?.toFloat() ?: defaultValue
                    } catch (e: Exception) {
                        logger.warn(TextDecoder.decode(byteArrayOf(), 126) + e.message)
                        defaultValue
                    }
                    // Only the first four Decimal constants are matched on unit against count, and
                    // no match falls back to THREE_DECIMAL.
                    val resolved = Decimal.values().take(4).firstOrNull { decimal ->
                        decimal.unit == it.count
                    } ?: Decimal.THREE_DECIMAL
                    applyDecimal(this, resolved)
                    // Unlike tag, type and label keep their previous values when they are absent
                    // or unparsable.
                    fallbackValue = try {
                        it.type?.toFloat() ?: fallbackValue
                    } catch (e: Exception) {
                        logger.warn(TextDecoder.decode(byteArrayOf(), 191) + e.message)
                        fallbackValue
                    }
                    scaleLimit = try {
                        it.label?.toFloat() ?: scaleLimit
                    } catch (e: Exception) {
                        logger.warn(StringDecoder.decode(byteArrayOf(), 105) + e.message)
                        scaleLimit
                    }
                    valueSubject.set(value)
                    logger.warn(StringDecoder.decode(byteArrayOf(), 227) + value)
                    callback(value)
                }, Consumer<Throwable> {
                    // Request or mapping errors also fall back to defaultValue and leave
                    // valueSubject unchanged.
                    logger.error(TextDecoder.decode(byteArrayOf(), 61) + it.message)
                    value = defaultValue
                    callback(value)
                }
                )
        )
    }

    fun resolveConfig(): AdConfigRoot? {
        // Ordinals 0 to 4 use the loaded config, 5 clears it, any other keeps the current one.
        when (CacheRepository.cateTypeCountItem.ordinal) {
            0, 1, 2, 3, 4 -> config = rootConfig
            5 -> config = null
        }
        return config
    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded result is not used.
            StringDecoder.decode(byteArrayOf(), 121)
        }

        @JvmStatic
        fun applyDecimal(helper: AdPlayHelper, decimal: Decimal) {
            // Ordinals 0 to 3 map to 0, 10, 100 and 1000, so the second constant gives a
            // multiplier of 10.
            helper.multiplier = when (decimal.ordinal) {
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
