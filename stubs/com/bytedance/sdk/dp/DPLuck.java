// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the scenes of its reward features.
package com.bytedance.sdk.dp;

public final class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";

    private DPLuck() {
    }
}
