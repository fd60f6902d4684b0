/*
 * Checks the key's eligibility with the service, logs the result, and reports an event built for
 * that key through the host only when it is eligible.
 */
package app.ads.loader

import app.registry.BasePage
import app.text.TextUtil

class AdCheckCoroutine(private val host: PackageInstallChannel, private val service: BasePage, private val key: String) {
    suspend fun check() {
        val eligible = service.checkEligibility(key)
        host.logger.log(TextUtil.decode(byteArrayOf(), 156) + eligible)
        if (eligible) {
            host.reportAsync(host.createEvent(key))
        }
    }
}
