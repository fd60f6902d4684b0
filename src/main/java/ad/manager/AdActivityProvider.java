/*
 * Gives ad code the current Activity and a way to attach an ad view by type.
 */
package ad.manager;

import android.app.Activity;
import android.view.View;

public interface AdActivityProvider {
    Activity getActivity();

    void attachView(View adView, String adType);
}
