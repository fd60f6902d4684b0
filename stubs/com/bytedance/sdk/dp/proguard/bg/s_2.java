// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.proguard.bg.s_2): its image loader. o0Ooo00 gives the
// loader of a context, oooOo000 starts a request for a URL (app.ui.image.ImageLoadRequest), which the caller shapes
// and hands a target view; the stand-in loads through Glide.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.ui.image.ImageLoadRequest;

public class s_2 {
    private final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    public static s_2 o0Ooo00(Context context) {
        return new s_2(context);
    }

    public ImageLoadRequest oooOo000(String url) {
        return new ImageLoadRequest(context, url);
    }
}
