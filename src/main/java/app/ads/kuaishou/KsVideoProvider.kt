/*
 * Routed provider that builds a content page from a request made of app id, position id and
 * promote id. The first call in the process initializes KsAdSDK through the shared flag. Each call
 * then builds a KsScene, loads its page into a new KsContentWrapper, and returns a KsWrapFragment
 * that holds that wrapper as its pager.
 */
package app.ads.kuaishou

import android.content.Context
import android.os.Bundle
import app.io.filter.VLog
import app.core.common.model.StringTriple
import app.page.state.FragmentSupplier
import com.alibaba.android.arouter.facade.annotation.Route
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

@Route(path = "/kuaishouv/video")
class KsVideoProvider : KuaiShouVideo {
    override fun init(context: Context) {
    }

    override fun createContentPage(context: Context, req: StringTriple): FragmentSupplier {
        val appId = req.first
        // Second and third values must be non-null, or these lines throw NullPointerException; the
        // first is passed to the SDK config as given.
        val posId = req.second!!
        val promoteId = req.third!!
        // 保证 SDK 只初始化一次
        val flag = SdkInitFlag.initialized
        // Only the caller that flips the flag from false to true runs init; every other caller
        // skips the block without waiting.
        if (flag.compareAndSet(false, true)) {
            val applicationContext = context.applicationContext
            try {
                KsAdSDK.init(
                    applicationContext, SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true) // 是否展示下载通知
                        .debug(false) // 是否开启sdk debug日志
                        .build()
                )
                val log = VLog.scoped("kuaishou")
                log.info("ks-sdk: " + KsAdSDK.getSDKVersion())
            } catch (ee: Exception) {
                val log = VLog.scoped("kuaishou")
                log.error(ee, "init error")
                // 重置标记
                SdkInitFlag.initialized.compareAndSet(true, false)
            }
        }
        // A non-numeric position id is logged and becomes 0, so "abc" yields a scene built with
        // 0L.
        val posIdLong = try {
            posId.toLong()
        } catch (nfe: NumberFormatException) {
            VLog.logError(nfe, "pre load content page error. code is invalid. [${posId}]")
            0L
        }
        val logger = VLog.scoped("kuaishou")
        logger.info(appId + ", " + posId + ", " + promoteId)
        val builder = KsScene.Builder(posIdLong)
        // An empty promote id gives a scene without one.
        val scene = if (promoteId.isNotEmpty()) {
            builder.promoteId(promoteId).build()
        } else {
            builder.build()
        }
        val page = KsContentWrapper(scene)
        // The page is loaded now, so the wrapper already has a contentPage when the fragment first
        // asks for it.
        page.loadContentPage()
        val args = Bundle().apply {
        }
        val fragment = KsWrapFragment().apply {
            arguments = args
            pager = page
        }
        return fragment
    }
}
