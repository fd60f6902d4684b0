/*
 * Suspends for the gate's computed network timeout, logging it first, then asks the gate to
 * proceed with true as the second argument.
 */
package app.ads.gate

import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import kotlinx.coroutines.delay

/**
 * Waits for the network timeout, then proceeds.
 */
internal suspend fun NetworkAdGate.initSdk() {
    val timeoutTime = computeNetworkTimeout()
    Logger2.log(Base64Decrypt.decode(byteArrayOf(), 63), Base64Decrypt.decode(byteArrayOf(), 78) + timeoutTime)
    // Suspends without blocking a thread.
    delay(timeoutTime)
    tryProceedNetworkRequest(Base64Decrypt.decode(byteArrayOf(), 53), true)
}
