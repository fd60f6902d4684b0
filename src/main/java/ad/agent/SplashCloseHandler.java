/*
 * Closing a plaque view reports the ad as opened successfully and then marks it closed on the
 * given ADParam.
 */
package ad.agent;

import com.vimedia.ad.common.ADParam;

import ad.nativead.view.NativePlaqueView.PlaqueCloseListener;

public class SplashCloseHandler implements PlaqueCloseListener {
    public final ADParam adParam;

    public SplashCloseHandler(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onClose() {
        this.adParam.openSuccess();
        this.adParam.setStatusClosed();
    }
}
