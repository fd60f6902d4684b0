/*
 * Three subclasses fix the flags isSome, isNone and isFailure so that exactly one of them is true,
 * and the base class holds the value and message for all three. Callers can branch on the flags
 * instead of checking types.
 */
package app.option

/**
 * Result of an operation: a present value, an absent one, or a failure with a message.
 */
abstract class Option<out T> (val value: T? = null, val message: String? = null) {

    abstract val isFailure: Boolean
    abstract val isSome: Boolean
    abstract val isNone: Boolean

    class Some<out T> (value: T): Option<T>(value, null) {
        override val isFailure: Boolean get() = false
        override val isSome: Boolean get() = true
        override val isNone: Boolean get() = false
    }

    /**
     * None may still carry a value, so a non-null value does not mean Some.
     */
    class None<out T> (value: T? = null): Option<T>(value, null) {
        override val isFailure: Boolean get() = false
        override val isSome: Boolean get() = false
        override val isNone = true
    }

    /**
     * A message is required here, and the value may be null.
     */
    class Failure<out T> (message: String, value: T?): Option<T>(value, message) {
        override val isFailure = true
        override val isSome: Boolean get() = false
        override val isNone: Boolean get() = false
    }
}
