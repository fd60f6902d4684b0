/*
 * Runs a suspending block and prints the stack trace of anything it throws instead of rethrowing.
 */
package app.network.retrofit

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.invokeLaunchBlock(block: suspend () -> kotlin.Unit) {
    kotlin.runCatching {
        block.invoke()
    }.onFailure {
        it.printStackTrace()
    }
}
