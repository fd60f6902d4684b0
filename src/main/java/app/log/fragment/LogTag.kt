/*
 * Singleton LogFacade whose info and error tag follows the mutable value field.
 */
package app.log.fragment

import app.log.core.LogFacade

object LogTag : LogFacade() {
    var value: String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 1)
    override val tag: String get() = value

    @JvmField
    val instance: LogTag = this
}
