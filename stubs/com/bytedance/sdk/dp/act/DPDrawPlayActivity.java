// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its draw play page, which plays one feed item full
// screen with the draw ads of the given slots. Here it hosts the draw page that the app holds: it is the page
// (ad.draw.item.DrawView) of the app's DrawPresenter, which loads the items after the one it was opened with, and
// shows each feed item through the app's DrawHolder (layout ttdp_item_draw_video), one under the other.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

import ad.draw.item.DrawHolder;
import ad.draw.item.DrawPresenter;
import ad.draw.item.DrawView;
import ad.draw.item.DrawWidget;
import ad.draw.item.DrawWidget$ItemListener;
import ad.feed.material.FeedItem;

public class DPDrawPlayActivity extends Activity implements DrawView {
    /** The item the page was last opened with. */
    public static FeedItem item;
    /** The draw ad slot and the native draw ad slot it was opened with. */
    public static String adCodeId, nativeAdCodeId;
    /** The host's scene. */
    public static String scene;
    /** The kind of widget that opened it (14: the universal widget). */
    public static int from;
    /** The host's listeners. */
    public static IDPLuckListener listener;
    public static IDPAdListener adListener;

    /** The page's entries (feed items and the ad entries the presenter puts between them) and their holders. */
    public final List<Object> items = new ArrayList<>();
    public final List<DrawHolder> holders = new ArrayList<>();
    public DrawPresenter presenter;
    private final DrawWidget widget = new DrawWidget();
    private LinearLayout list;

    /** Opens the page with one item. */
    public static void oO0oO0oO(FeedItem feed, String codeId, String nativeCodeId, String sceneName,
                                IDPLuckListener listener, IDPAdListener adListener) {
        Context context = DPSdk.getContext();
        if (context == null || feed == null) {
            return;
        }
        item = feed;
        adCodeId = codeId;
        nativeAdCodeId = nativeCodeId;
        scene = sceneName;
        DPDrawPlayActivity.listener = listener;
        DPDrawPlayActivity.adListener = adListener;
        context.startActivity(new Intent(context, DPDrawPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the page with one item of the news list (the report bar's top padding and the event extras go unused). */
    public static void OoooOO0(FeedItem feed, String codeId, String nativeCodeId, String sceneName,
                               IDPLuckListener listener, IDPAdListener adListener, float reportTopPadding,
                               java.util.Map<String, Object> extras) {
        oO0oO0oO(feed, codeId, nativeCodeId, sceneName, listener, adListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DPWidgetDrawParams params = new DPWidgetDrawParams();
        params.mScene = scene;
        params.mAdCodeId = adCodeId;
        params.mNativeAdCodeId = nativeAdCodeId;
        params.mAdListener = adListener;
        if (listener instanceof IDPDrawListener) {
            params.mListener = (IDPDrawListener) listener;
        }
        widget.drawParams = params;
        widget.category = scene;
        widget.enterScene = scene;
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        List<Object> first = new ArrayList<>();
        if (item != null) {
            first.add(item);
        }
        updateList(true, first);
        // The play page's presenter (type 100: opened from an item) loads the items that follow it.
        presenter = new DrawPresenter();
        presenter.drawType = 100;
        presenter.drawParams = params;
        presenter.requestScene = scene;
        presenter.onBindHost(this);
        presenter.loadMore(!items.isEmpty());
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        for (DrawHolder holder : holders) {
            holder.onDestroyView();
        }
        super.onDestroy();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The page asks for no further pages (it has no scroll-end load), so there is nothing to keep.
    }

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void updateList(boolean refresh, List<Object> page) {
        if (refresh) {
            items.clear();
            holders.clear();
            list.removeAllViews();
        }
        for (Object entry : page) {
            int position = items.size();
            items.add(entry);
            if (entry instanceof FeedItem) {
                DrawHolder holder = new DrawHolder(0, new DrawWidget$ItemListener(widget), widget.drawParams, 0,
                        widget.category, widget.enterScene, null, null, null, null);
                View view = getLayoutInflater().inflate(R.layout.ttdp_item_draw_video, list, false);
                holder.onCreateView(entry, position, view);
                holder.onBindView(false, entry, position, view);
                holders.add(holder);
                list.addView(view);
            }
        }
    }

    @Override
    public void onDataLoaded(int code, boolean isRefresh, boolean hasData, List<Object> page) {
        if (code == 0 && page != null) {
            updateList(false, page);
        }
    }
}
