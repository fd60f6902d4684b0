package app.ad.cpu.feed

import android.content.Context
import app.chat.history.CommentItem
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import io.reactivex.rxjava3.core.Observable

/** Loads pages of Baidu's content feed on [channelId] as an Observable; [userId] names the device to the feed. */
class BaiduNewsCompatLoader(val channelId: String, val context: Context, val userId: String) {

    fun load(page: Int, count: Int): Observable<List<CommentItem>> = Observable.create { emitter ->
        NativeCPUManager(context, "", object : NativeCPUManager.CPUAdListener {
            override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
                emitter.onNext(list.take(count).map { CpuAdItem(it) })
                emitter.onComplete()
            }

            override fun onAdError(message: String?, code: Int) {
                emitter.tryOnError(RuntimeException("$code $message"))
            }

            override fun onDisLikeAdClick(position: Int, reason: String?) {}
            override fun onExitLp() {}
            override fun onVideoDownloadSuccess() {}
            override fun onVideoDownloadFailed() {}
            override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {}
        }).apply { setRequestParameter(CPUAdRequest.Builder().setCustomUserId(userId).build()) }
            .loadAd(page, channelId.toInt(), true)
    }
}
