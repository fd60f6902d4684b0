/*
 * Marks the ADParam closed when the action button holder reports the ad closed; no open result is
 * reported here.
 */
package ad.headline.view;

import com.vimedia.ad.common.ADParam;

import ad.nativead.view.ActionButtonHolder;

public class StatusCloseCallback implements ActionButtonHolder.CloseStatusListener {
    public final ADParam adParam;

    public StatusCloseCallback(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onAdClosed() {
        adParam.setStatusClosed();
    }
}
