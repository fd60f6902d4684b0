/*
 * Runnable that sets the volume icon and the media view's voice state from the static
 * InterstitialVideoAd.isSoundOn. Both branches read owner.volumeButton and
 * owner.nativeData.getMediaView(), so these must be non-null when it runs.
 */
package app.ad.interstitial;

import com.qapp.appunion.sdk.newapi.MediaView;

import net.sandroidsh.rxctseasy.zq.R;

public class VolumeIconUpdater implements Runnable {

    public final InterstitialVideoAd owner;

    public VolumeIconUpdater(InterstitialVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MediaView mediaView;
        boolean voiceOpen;
        if (InterstitialVideoAd.isSoundOn) {
            owner.volumeButton.setImageResource(R.drawable.vigame_volume_on);
            mediaView = owner.nativeData.getMediaView();
            voiceOpen = true;
        } else {
            owner.volumeButton.setImageResource(R.drawable.vigame_volume_off);
            mediaView = owner.nativeData.getMediaView();
            voiceOpen = false;
        }
        // One call covers both branches; only the icon and the flag differ.
        mediaView.setVoiceOpen(voiceOpen);
    }
}
