/*
 * Reacts to the ad's dislike panel being shown. It advances the holder's position counter, hides
 * the holder's cards and resets its flags. If the holder has ad data, it shows that ad's cards
 * again. If the ad cannot be played, it clears the interruption and error flags and reports a play
 * start.
 */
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
        host.lastPosition++;
        host.hideCards();

        host.resetFlags();
        AdController adObj = host.adData;
        if (adObj != null) {
            host.showCardsForAd(adObj);
        }

        // Non-playable ads get no player start event, so the start is reported here directly,
        // after the error flags are cleared.
        if( !host.isAdPlayable(host.adData) ) {
            host.wasInterrupted = false;
            host.isVideoError = false;
            DrawVideoAdHolder.notifyPlayStart(host);
        }
    }
}
