/*
 * Flips the static sound flag on each click and applies it to the current ad, switching the volume
 * icon and the media view's voice setting together.
 */
package app.ad.interstitial;

import android.view.View;

import com.qapp.appunion.sdk.newapi.MediaView;
import net.sandroidsh.rxctseasy.zq.R;


public class VolumeToggleListener implements View.OnClickListener {
    public final InterstitialVideoAd holder;

    public VolumeToggleListener(InterstitialVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The sound state is shared by all interstitial video ads.
        InterstitialVideoAd.isSoundOn = !InterstitialVideoAd.isSoundOn;
        if (InterstitialVideoAd.isSoundOn) {
            holder.volumeButton.setImageResource(R.drawable.vigame_volume_on);
            // nativeData and its media view must both be non-null here, or the click throws after
            // the shared flag has already been flipped.
            holder.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            holder.volumeButton.setImageResource(R.drawable.vigame_volume_off);
            holder.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
