/*
 * Pairs a result payload with its status and a message string.
 */
package app.ad.slot.cache.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(val payload: T,val status: AdStatus,val message:String)
