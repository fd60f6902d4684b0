/*
 * Maps a TabItem to a video content page built from its app id, code and promote id. It uses the
 * request's callback as the Context when it is one, otherwise the app context.
 */
package app.route.fragment

import app.codec.ByteDecoder
import app.config4.TabConfig
import app.core.common.model.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class VideoRouteMapper(
    val fragmentRequest: FragmentRequest,
    val video: KuaiShouVideo
) : Function<Any, Any> {

    override fun apply(it: Any): Any {
        val item = it as TabConfig.TabItem
        try {
            val appId = item.sdkAppid
            return video.createContentPage(fragmentRequest.config as? android.content.Context ?: app.context.getContext(), StringTriple(appId, item.sdkCode, item.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(ByteDecoder.decode(byteArrayOf(), 109), e)
        }
    }
}
