// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its draw play page, which plays one feed item full
// screen with the draw ads of the given slots. Here it shows the item's title; the item it was opened with is kept.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;

import ad.feed.material.FeedItem;

public class DPDrawPlayActivity extends Activity {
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
        TextView title = new TextView(this);
        title.setText(item == null ? "" : item.title);
        setContentView(title);
    }
}
