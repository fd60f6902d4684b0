/*
 * Forwards each click on the view to SplashHost.handleClick, passing the owner and its
 * clickTarget.
 */
package ad.headline.view;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {

    public final SplashHost owner;

    public ViewClickListener(SplashHost splashHost) {
        owner = splashHost;
    }

    @Override
    public void onClick(View v) {
        SplashHost.handleClick(owner, owner.clickTarget);
    }

}
