/*
 * Function object returning a new empty mutable map on every call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : Function0<MutableMap<Any, Any>> {
    override fun invoke() = mutableMapOf<Any, Any>()
}
