/*
 * Function object returning a fresh ScenesManager on every invoke call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : Function0<ScenesManager> {
    override fun invoke() = ScenesManager()
}
