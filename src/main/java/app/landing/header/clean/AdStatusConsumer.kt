package app.landing.header.clean

import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
        // Status updates need no handling here.
    }
}
