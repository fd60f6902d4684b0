/*
 * Forwards a close-status event from an action-button holder to the agent state, closing the
 * banner for the ADParam captured when this callback was built.
 */
package ad.agent;

import com.vimedia.ad.common.ADParam;

import ad.nativead.view.ActionButtonHolder;

public class GdtBannerCloseCallback implements ActionButtonHolder.CloseStatusListener {
    public final AdAgentState owner;
    public final ADParam adParam;

    public GdtBannerCloseCallback(AdAgentState vigameNewAgent, ADParam adParam1) {
        this.owner = vigameNewAgent;
        this.adParam = adParam1;
    }

    @Override
    public void onAdClosed() {
        this.owner.closeBanner(this.adParam);
    }
}
