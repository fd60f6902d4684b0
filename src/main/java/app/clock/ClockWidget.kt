/*
 * Keeps clock text LiveData current for observers. On construction it fills the hour, date and day
 * strings from one shared Calendar, then registers a receiver that refreshes them when an intent
 * with either of two compared actions arrives. The registered flag makes register and unregister
 * idempotent, so repeated calls add or remove the receiver only once.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.rxlifecycle.RxViewModel
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.lifecycle.ApiResult
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget : RxViewModel(), ApiResult {

    val logger = Logger2.create(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 251))

    val formats = ClockPatterns()

    @JvmField
    val hourText = MutableLiveData<CharSequence>()
    @JvmField
    val dateText = MutableLiveData<CharSequence>()
    @JvmField
    val dayText = MutableLiveData<CharSequence>()

    val currentTime = MutableLiveData<Calendar>()

    /**
     * Created on first access, which also posts this same instance to currentTime; refreshTexts
     * later mutates and sets it again, so observers always hold one shared Calendar.
     */
    val calendar by lazy {
        Calendar.getInstance().also {
            currentTime.postValue(it)
        }
    }

    val registered = AtomicBoolean()

    val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Base64Decrypt.decodeAndDecrypt(ByteArray(0), 127) == intent.action
                || o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 206) == intent.action
            ) {
                refreshTexts()
            }
        }
    }

    /**
     * Runs after the property initializers above, so the receiver and the registered flag already
     * exist when register is called.
     */
    init {
        refreshTexts()
        register()
    }

    /**
     * Uses setValue, so it must run on the main thread; onReceive also runs there when
     * registerReceiver is given no handler.
     */
    fun refreshTexts() {
        calendar.timeInMillis = System.currentTimeMillis()
        currentTime.setValue(calendar)
        hourText.setValue(DateFormat.format(formats.hourPattern, calendar))
        dateText.setValue(DateFormat.format(formats.datePattern, calendar))
        dayText.setValue(DateFormat.format(formats.dayPattern, calendar))
    }

    override fun unregister() {
        // Only the call that flips true to false unregisters, so a second call does nothing
        // instead of unregistering an unknown receiver.
        if (registered.compareAndSet(true, false)) {
            baseApplication.unregisterReceiver(timeTickReceiver)
            logger.error(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 215))
        }
    }

    override fun register() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 138))
                addAction(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 87))
            }
            baseApplication.registerReceiver(timeTickReceiver, filter)
            logger.error(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 31))
        }
    }

    /**
     * These patterns are mutable, and a change takes effect at the next refreshTexts.
     */
    class ClockPatterns {
        var hourPattern = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 227)
        var datePattern = Base64Decrypt.decodeAndDecrypt(ByteArray(0), 252)
        var dayPattern = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 15)
    }
}
