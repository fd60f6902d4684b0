package app.route.fragment

import app.codec.ByteDecoder
import app.config4.TabConfig
import app.core.common.model.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.OOO0

class VideoRouteMapper(
    val fragmentRequest: FragmentRequest,
    val video: KuaiShouVideo
) : OOO0<Any, Any> {

    override fun apply(it: Any): Any {
        val item = it as TabConfig.TabItem
        try {
            val appId = item.appId
            return video.loadVideo(fragmentRequest.config, StringTriple(appId, item.appSecretKey, item.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(ByteDecoder.decode(byteArrayOf(), 109), e)
        }
    }
}
