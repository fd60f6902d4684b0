// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the video preloader; nothing is preloaded here.
package com.bytedance.sdk.dp.core.vod;

public final class DPVodManager {
    private DPVodManager() {
    }

    public static void preload(Object item, Object config) {
    }
}
