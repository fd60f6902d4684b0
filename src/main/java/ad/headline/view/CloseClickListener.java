/*
 * Forwards a view click to AdClickHandler.onCloseClicked, passing the handler's own adParam field,
 * so the handler closes the ad it holds.
 */
package ad.headline.view;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final AdClickHandler adClickHandler;

    public CloseClickListener(AdClickHandler adClickHandler) {
        this.adClickHandler = adClickHandler;
    }

    @Override
    public void onClick(View v) {
        adClickHandler.onCloseClicked(adClickHandler.adParam);
    }
}
