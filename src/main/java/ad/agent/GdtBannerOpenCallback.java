/*
 * Completes a banner open: when the rendered view arrives, it is attached through the activity
 * provider and recorded in the agent state's bannerContainers under the ad id, unless the ad was
 * closed or is closing by then.
 */
package ad.agent;

import android.util.Log;
import android.view.View;

import com.vimedia.ad.common.ADParam;

import ad.agent.res.ResourceIds;
import ad.manager.AdActivityProvider;
import app.media.ad.base.video.render.callback.OpenCallback;

public class GdtBannerOpenCallback implements OpenCallback {
    public final AdAgentState bannerCache;
    public final ADParam adParam;
    public final AdActivityProvider callback;

    public GdtBannerOpenCallback(AdAgentState bannerCache1, ADParam adParam1, AdActivityProvider provider) {
        this.bannerCache = bannerCache1;
        this.adParam = adParam1;
        this.callback = provider;
    }

    @Override
    public void onOpened(View contentView) {
        // A close requested while rendering wins: the view is not attached and the open is
        // reported as failed with an empty code and message.
        if (this.adParam.getStatus() != ADParam.ADItemStaus_Closed && this.adParam.getStatus() != ADParam.ADItemStaus_Closing) {
            this.callback.attachView(contentView, "banner");
            this.adParam.openSuccess();
            contentView.setId(ResourceIds.dn_id_banner);
            this.bannerCache.bannerContainers.put(this.adParam.getId(), contentView);
            Log.i("VigameNewAgent", "Banner open success");
            return;
        }
        this.adParam.openFail("", "");
    }

    @Override
    public void onOpenFailed(String errorMsg) {
        // Failure reports an empty code and passes the renderer's message through.
        this.adParam.openFail("", errorMsg);
        Log.i("VigameNewAgent", "Banner open Failed,errorMsg:" + errorMsg);
    }
}
