package app.ad.cpu.feed;

import android.content.Context;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.history.CommentItem;
import io.reactivex.rxjava3.core.Observable;

/** Loads pages of Baidu's content feed on the channel as an Observable; the user id names the device to the feed. */
public class BaiduNewsCompatLoader {

    public final String channelId;
    public final Context context;
    public final String userId;

    public BaiduNewsCompatLoader(String channelId, Context context, String userId) {
        this.channelId = channelId;
        this.context = context;
        this.userId = userId;
    }

    public Observable<List<CommentItem>> load(int page, int count) {
        return Observable.create(emitter -> {
            NativeCPUManager manager = new NativeCPUManager(context, "", new NativeCPUManager.CPUAdListener() {
                @Override
                public void onAdLoaded(List<IBasicCPUData> list) {
                    List<CommentItem> items = new ArrayList<>();
                    for (IBasicCPUData data : list.subList(0, Math.min(count, list.size()))) {
                        items.add(new CpuAdItem(data));
                    }
                    emitter.onNext(items);
                    emitter.onComplete();
                }

                @Override
                public void onAdError(String message, int code) {
                    emitter.tryOnError(new RuntimeException(code + " " + message));
                }

                @Override
                public void onDisLikeAdClick(int position, String reason) {
                }

                @Override
                public void onExitLp() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                }

                @Override
                public void onLpCustomEventCallBack(HashMap<String, Object> data) {
                }
            });
            manager.setRequestParameter(new CPUAdRequest.Builder().setCustomUserId(userId).build());
            manager.loadAd(page, Integer.parseInt(channelId), true);
        });
    }
}
