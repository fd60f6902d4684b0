package app.ads.core.feature.present

import app.ads.present.RateLimiter

internal class AdConfigRoot : RateLimiter.AbstractCounter() {

    override val primaryKey: String
        get() = PresentDialogHelper.adActionKey

    override val legacyKey: String
        get() = PresentDialogHelper.adTitle

    override val secondaryKey: String
        get() = PresentDialogHelper.adContentKey

    override val countKey: String
        get() = PresentDialogHelper.adTag
}
