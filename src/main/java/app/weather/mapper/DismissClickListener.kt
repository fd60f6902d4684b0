/*
 * A singleton RxJava Function that casts its input to CityInfo and returns an Observable emitting
 * -3. Any other input throws ClassCastException.
 */
package app.weather.mapper

import app.weather.model.CityInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class DismissClickListener<T, R> private constructor() : Function<Any, Any> {
    override fun apply(t: Any): Any {
        t as CityInfo
        return Observable.just(-3)
    }

    companion object{
        val instance = DismissClickListener<Any, Any>()
    }

}
