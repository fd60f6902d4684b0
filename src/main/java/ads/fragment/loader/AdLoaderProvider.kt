/*
 * Supplies the three parts SessionRefresher asks its subclasses for: a logger tagged with a
 * decoded name, a RateLimiter.Counter as storage and RateLimiter.DefaultSettings as config.
 */
package ads.fragment.loader

import app.session.refresh.SessionRefresher
import app.ads.core.flow.provider.AdRepository
import app.base.common.core.log.facade.Logs
import app.embed.codec.Base64Decrypt

class AdLoaderProvider(config: Any) : SessionRefresher(config) {
    override fun createLogger(): Logs.Printer {
        return Logs.tag(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 31))
    }

    override fun createStorage(): AdRepository.Storage {
        return RateLimiter.Counter()
    }

    override fun createConfig(): AdRepository.Config {
        return RateLimiter.DefaultSettings()
    }

}
