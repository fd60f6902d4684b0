/*
 * AdStatus consumer that discards every value it is given, including null.
 */
package app.landing.content

import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusIgnorer : ValueConsumer<AdStatus> {

    override fun accept(value: AdStatus?) {
    }
}
