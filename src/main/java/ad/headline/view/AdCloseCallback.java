/*
 * Reports a closed native plaque to its ADParam: the close is first recorded as a successful open,
 * and then the ad is marked closed.
 */
package ad.headline.view;

import com.vimedia.ad.common.ADParam;

import ad.nativead.view.NativePlaqueView;

public class AdCloseCallback implements NativePlaqueView.PlaqueCloseListener {
    public final ADParam adParam;

    public AdCloseCallback(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onClose() {
        adParam.openSuccess();
        adParam.setStatusClosed();
    }
}
