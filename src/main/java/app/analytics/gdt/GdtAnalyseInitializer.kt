/*
 * Registered under an ARouter route as an SdkAnalyse, its init ignores the passed context and adds
 * a new TjEventSender listener to EventDispatcher.
 */
package app.analytics.gdt

import android.content.Context
import app.debug.cache.EventDispatcher
import app.analytics2.TjEventSender
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseInitializer : SdkAnalyse {
    override fun init(context: Context?) {
        EventDispatcher.addListener(TjEventSender())
    }
}
