/*
 * Handles a tap on a feed ad item by opening the news web screen with the item's name and extra
 * text. It passes an AdToggleHandler for the same item as the screen's callback, then tells the
 * item's lifecycle listener that a load began.
 */
package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.LifecycleListener;
import app.event.bridge.MediaItem2;
import app.kotlin.runtime.Intrinsics;
import app.news.NewsWebActivity;
import app.module.news.data.ads.cpu.feed.DismissClickListener;

public final class AdClickListener implements View.OnClickListener {
    public final DismissClickListener.CpuViewBinder adItem;

    public AdClickListener(DismissClickListener.CpuViewBinder adItem) {
        this.adItem = adItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DismissClickListener.CpuViewBinder adItem = this.adItem;
        Intrinsics.checkParameterIsNotNull(adItem, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 78));
        NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
        Context context = adItem.getContext();
        MediaItem2 mediaItem2 = adItem.getCpuData();
        String str = mediaItem2.getName();
        // A null name or extra becomes an empty string, so the launcher always receives non-null
        // text.
        if (str == null) {
            str = "";
        }
        String str2 = mediaItem2.getExtra();
        if (str2 == null) {
            str2 = "";
        }
        // The handler keeps this same item, so any callback it gets reports back against this ad.
        launcher.startActivity(context, str, str2, new AdToggleHandler(adItem));
        LifecycleListener lifecycleListener = (LifecycleListener) adItem.getSetting();
        // onLoad runs after the launch request and is skipped when the item has no setting.
        if (lifecycleListener != null) {
            lifecycleListener.onLoad(adItem.getContext(), adItem.getCpuData());
        }
    }
}
