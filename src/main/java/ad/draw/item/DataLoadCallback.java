package ad.draw.item;

import ad.feed.bridge.AdController;

public class DataLoadCallback implements AdController.DislikeCallback {

    public final DrawVideoAdHolder host;

    public DataLoadCallback(DrawVideoAdHolder host) {
        this.host = host;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onShow() {
        // showCount is incremented before handleShow runs.
        host.showCount++;
        host.handleShow();

        host.recordAvailableAd();
        AdController adObj = host.currentAd;
        if (adObj != null) {
            host.bindAd(adObj);
        }

        // If the current ad cannot be filled, the holder is marked unfilled and not ready, and a
        // refill is requested.
        if( !host.tryFill(host.currentAd) ) {
            host.filled = false;
            host.ready = false;
            DrawVideoAdHolder.refill(host);
        }
    }
}
