/*
 * Toggles sound for the ad video when the volume icon is clicked.
 */
package ad.reward.view;

import android.view.View;

import app.ad.union.support.R;

public class VolumeClickListener implements View.OnClickListener {

    public final RewardVideoAd rewardVideoAd;

    public VolumeClickListener(RewardVideoAd rewardVideoAd) {

        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onClick(View v) {

        // The assignment flips the shared static flag and then tests its new value, so the true
        // branch means sound was just turned on; the icon and the media view follow that value.
        if (RewardVideoAd.volumeOn = !RewardVideoAd.volumeOn) {

            rewardVideoAd.volumeView.setImageResource(R.drawable.vigame_volume_on);
            rewardVideoAd.nativeData.getMediaView().setVoiceOpen(true);
        } else {

            rewardVideoAd.volumeView.setImageResource(R.drawable.vigame_volume_off);
            rewardVideoAd.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
