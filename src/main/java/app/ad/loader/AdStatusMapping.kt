package app.ad.loader

import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * The status that a load task's caller gets for a step of the load: the steps that the callers know by the same name
 * pass as they are, a failed load or show is an ERROR, and the steps before the result (LOADING, LOAD_START) give none.
 */
fun AdStatus.toApiStatus(): com.vellafen.api.biz.ad.entity.ad.AdStatus? = when (this) {
    AdStatus.LOADING, AdStatus.LOAD_START -> null
    AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR
    else -> com.vellafen.api.biz.ad.entity.ad.AdStatus.valueOf(name)
}
