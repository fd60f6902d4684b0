package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.event.bridge.LifecycleListener;
import app.event.bridge.MediaItem2;
import app.kotlin.runtime.RuntimeChecks;
import app.news.NewsWebActivity;

public final class AdClickListener implements View.OnClickListener {
    public final DismissClickListener.AdItem adItem;

    public AdClickListener(DismissClickListener.AdItem adItem) {
        this.adItem = adItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DismissClickListener.AdItem adItem = this.adItem;
        RuntimeChecks.checkParameterIsNotNull(adItem, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 78));
        NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
        Context context = adItem.context;
        MediaItem2 mediaItem2 = adItem.adSlotId;
        String str = mediaItem2.name;
        if (str == null) {
            str = "";
        }
        String str2 = mediaItem2.extra;
        if (str2 == null) {
            str2 = "";
        }
        launcher.startActivity(context, str, str2, new AdToggleHandler(adItem));
        LifecycleListener lifecycleListener = (LifecycleListener) adItem.valueLazy.getValue();
        if (lifecycleListener != null) {
            lifecycleListener.onLoad(adItem.context, adItem.adSlotId);
        }
    }
}
