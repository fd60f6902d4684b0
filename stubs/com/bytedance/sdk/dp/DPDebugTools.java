// Stand-in for ByteDance's content SDK debug settings (com.bytedance.sdk.dp.DPDebugTools): sHost, the content
// server the app's requests go to (AdApi.getDebugHost reads it), comes from the system property "dp.api.base",
// which the feed server's replacement (standin.feed.FeedServer) sets to itself.
package com.bytedance.sdk.dp;

public final class DPDebugTools {
    public static String sHost = System.getProperty("dp.api.base");
}
