/*
 * Item holder that shows a live preview view from an AdLoader inside the item's frame. onInitView
 * finds the container and onBind builds the loader once and adds its view for the current scene.
 * Show, resume, hide and pause attach or detach the loader and keep start timestamps. On hide or
 * pause the elapsed preview time is reported as a live_preview_over event. onDestroy drops the
 * loader's references and empties the container.
 */
package ad.draw.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.Map;

import ad.event.AdEventTracker;
import app.util2.AdLog;
import ad.feed.material.FeedItem;

public class LiveDrawHolder extends BaseDrawAdHolder {
    public FrameLayout container;
    public AdLoader livePresenter;
    public FeedItem item;
    public int scene=0;
public DrawItemAdapter.ItemCallback listener;
    /**
     * 0 means unset; onAdShown stamps showTime and onResume stamps resumeTime, in epoch
     * milliseconds.
     */
    public long showTime=0;
    public long resumeTime=0;
    public String extra;
    public String groupId;
    public Map<String, Object> extraParams;
    public LiveDrawHolder(int scene, DrawItemAdapter.ItemCallback listener, DPWidgetDrawParams params, int i, String extra, String groupId, Map<String, Object> extraParams) {
this.scene=scene;
this.listener=listener;
        this.extra=extra;
        this.groupId=groupId;
        this.extraParams= extraParams;
    }

    @Override
    public void onPause() {
        // At most one duration is reported per pause, and showTime wins when both stamps are set.
        // For example, shown at 1000 and paused at 4000 gives 3000 ms, and only showTime is reset.
        if (livePresenter!=null) {
            livePresenter.detach();
        }
        // onPause 时。判断 & 清空显示和播放的时间戳，并上报预览时长
        if(showTime!=0){
            // 上报预览时长
            long duration = System.currentTimeMillis() - showTime;
            reportPreviewDuration(duration);
            showTime=0;
        } else if(resumeTime!=0){
            // 上报预览时长
            long duration = System.currentTimeMillis() - resumeTime;
            reportPreviewDuration(duration);
            resumeTime=0;
        }

        AdLog.d("DrawHolderLive","stop",null);
    }

    @Override
    public void onResume() {
        if (livePresenter!=null) {
            livePresenter.attach();
            // Assumes the loader's loadedAd is set; onDestroy nulls it, but it also nulls the
            // loader, so this branch is skipped afterwards.
            livePresenter.loadedAd.start();
        }
        // onResume 时，更新预览开始时间
        resumeTime=System.currentTimeMillis();
        AdLog.d("DrawHolderLive","resume",null);

    }

    @Override
    public void onAdShown() {
        if (livePresenter!=null) {
            livePresenter.attach();
            livePresenter.loadedAd.start();
            // The shown callback goes out only when a loader exists, and the cast needs the
            // listener to be a DrawPage.ItemListener.
            if(listener!=null){
                ((DrawPage.ItemListener) this.listener).onItemShown(item);
            }
        }
        // onAdShown 时，填充显示时间戳
        showTime=System.currentTimeMillis();

        AdLog.d("DrawHolderLive","show",null);
    }

    @Override
    public void onAdHidden() {
        // Same reporting rule as onPause: show time first, otherwise resume time.
        if (livePresenter!=null) {
            livePresenter.detach();
        }

        // onAdHidden 时。判断 & 清空显示和播放的时间戳，并上报预览时长
        if(showTime!=0){
            // 上报预览时长
            long duration = System.currentTimeMillis() - showTime;
            reportPreviewDuration(duration);
            showTime=0;
        } else if(resumeTime!=0){
            // 上报预览时长
            long duration = System.currentTimeMillis() - resumeTime;
            reportPreviewDuration(duration);
            resumeTime=0;
        }

        AdLog.d("DrawHolderLive","pause",null);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBind(boolean isWifi, Object data, int position, View itemView) {
        this.item=(FeedItem)data;
        Context context=itemView.getContext();



        // The loader is built once per holder and reused on later binds, keeping the first bound
        // item and context.
        if (livePresenter==null) {
            livePresenter = new AdLoader(context, item);
        }
        if (livePresenter!=null) {
            View localAdView=null;
            // Scene 100 uses the live channel placement. Other scenes use HOMEPAGE_HOT, or
            // HOMEPAGE_HOT_TASK when previewUrl is homepage_hot_task.
            if (scene == 100) {
                AdLog.d("DrawHolderLive", "from live entrance: LIVE_CHANNEL", null);
                localAdView= this.livePresenter.getAdView("LIVE_CHANNEL", "LIVE_CELL");
            }else{
                String prefix="HOMEPAGE_HOT";
                if("homepage_hot_task".equals(item.previewUrl)){
                    prefix="HOMEPAGE_HOT_TASK";
                }
                if("live_cell".equals(item.cellType)){
                }
                AdLog.d("DrawHolderLive", "from default: "+prefix+", LIVE_CELL", null);
                localAdView= this.livePresenter.getAdView(prefix, "LIVE_CELL");
            }
            if (localAdView != null) {
                // container is found in onInitView, which has to have run before onBind reaches
                // here.
                this.container.addView(localAdView);
                this.livePresenter.attach();
            }
        }
    }

    public final void reportPreviewDuration(long duration) {
        // Durations under 10 ms are dropped, so a stamp cleared right after being set sends
        // nothing.
        if(duration < 10) return; // 过滤过短的时长

        AdEventTracker event = new AdEventTracker(groupId, "live_preview_over", extra, extraParams);
        event.put("duration", String.valueOf(duration));
        // Scene 100 is labelled as the preview feed and every other scene as the video feed.
        event.put("show_scene", scene == 100 ? "live_preview_feed" : "live_video_feed");
        event.put("category_server", item.description);
        event.send();
    }

    @Override
    public void onDestroy() {
        // Detaching before the fields are cleared lets the loader stop while it still has its
        // context and ad.
        if(livePresenter !=null) {
            livePresenter.detach();
            livePresenter.context = null;
            livePresenter.feedItem = null;
            livePresenter.attached = false;
            livePresenter.loadedAd = null;
            livePresenter = null;
        }

        if(container!=null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onInitView(Object data, int position, View itemView) {
        item=(FeedItem)data;

        // Only the container is looked up; the live view itself is added later in onBind.
        container = itemView.findViewById(R.id.ttdp_draw_item_live_frame);

    }
}
