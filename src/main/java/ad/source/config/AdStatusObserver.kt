package ad.source.config

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

/**
 * Dispatches AdStatus changes by enum ordinal to hooks that subclasses override; each hook does
 * nothing by default.
 */
open class AdStatusObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A value that is not an AdStatus throws here; null and unlisted ordinals are ignored.
        val status = value as AdStatus?
        if (status != null) {
            // 按状态枚举的序号分发
            when (status.ordinal) {
                3 -> onLoading()
                4 -> onLoaded()
                6 -> onFailed()
                7 -> onExpired()
            }
        }
    }

    open fun onLoading() = Unit

    open fun onLoaded() = Unit
    open fun onFailed() = Unit

    open fun onExpired() = Unit
}
