package TextUtil.observable

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A value that screens observe: live data that can be given a new value from any thread. */
open class ObservableValue<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** Sets the value now on the main thread, otherwise posts it there. */
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun publish(value: T) = update(value)

    fun set(value: T) = update(value)

    fun send(value: T) = update(value)

    fun add(value: T) = update(value)

    fun get(): T? = getValue()

    fun value(value: T) = update(value)

    fun value(): T? = getValue()
}
