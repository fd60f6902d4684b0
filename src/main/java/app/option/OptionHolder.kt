/*
 * Declares an open observable holder whose stored value is an Option.
 */
package app.option

import TextUtil.observable.ObservableValue

open class OptionHolder<T>: ObservableValue<Option<T>>()
