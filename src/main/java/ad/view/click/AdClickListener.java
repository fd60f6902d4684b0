/*
 * Click handler that asks the held RewardAdCallback to close on each click; with a null callback
 * the click is ignored rather than throwing.
 */
package ad.view.click;

import android.view.View;

import ad.status.dispatch.RewardAdCallback;

public final class AdClickListener implements View.OnClickListener {
    public final RewardAdCallback adLoader;

    public AdClickListener(RewardAdCallback adLoader2) {
        this.adLoader = adLoader2;
    }

    @Override
    public final void onClick(View view) {
        RewardAdCallback adLoader2 = this.adLoader;
        int i = AdRecord.UNSET;
        if (adLoader2 != null) {
            // Default-argument call: the second argument is left to its default
            adLoader2.close();
        }
    }
}
