package ad.headline.view;

import com.vimedia.ad.common.ADParam;

/** A shown ad with its close button: a close tap ends the ad through its handler ({@link AdHandler}). */
public class AdClickHandler {
    public final AdHandler handler;
    public final ADParam adParam;

    public AdClickHandler(AdHandler handler, ADParam adParam) {
        this.handler = handler;
        this.adParam = adParam;
    }

    public void onCloseClicked(ADParam param) {
        handler.handleAdDismiss(param);
    }
}
