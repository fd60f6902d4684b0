/*
 * Takes the first ad from a loaded ad list and binds it to a DrawHolder. When the ad is exposed,
 * the holder's name and description texts are hidden. When the holder's context is an Activity,
 * the ad is shown with a dialog listener, and the outer view's dialogShowing flag follows that
 * dialog. Choosing a dialog option clears the ad container and makes both texts visible again.
 * With autoPlay set to 0, the holder's attachAd runs right after; an empty list or a load failure
 * leaves the holder untouched.
 */
package ad.draw.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdLoader;
import app.settings.remote.DisplayConfig;

import java.util.List;

public class ListFirstItemListener implements AdLoader.AdViewParams {
    public final DrawHolder host;

    public ListFirstItemListener(DrawHolder host) {
        this.host = host;
    }

    @Override
    public void onListLoaded(List<AdController> ads) {
        // An empty list returns without assigning anything, so an earlier adController on the
        // holder stays in place.
        if (!ads.isEmpty()) {
            host.adController = ads.get(0);
            // The list may hold null at index 0; then the callbacks and show are skipped, yet the
            // autoPlay check below still runs.
            if (host.adController != null) {
                host.adController.setRenderCallback(new AdController.RenderCallback() {
                    @Override
                    public void onRenderSuccess() {
                    }

                    @Override
                    public void onAdExposed(AdController controller) {
                        if (host.nameText != null) host.nameText.setVisibility(View.INVISIBLE);
                        if (host.descText != null) host.descText.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRenderSizeChanged(AdController controller, float width, float height) {
                    }

                    @Override
                    public void onRenderError(AdController controller, String message, int code) {
                    }

                    @Override
                    public void onAdClick(View clickView, AdController controller) {
                    }

                    @Override
                    public void onAdTouch(View touchView, AdController controller) {
                    }
                });
                // dataCallback must be a DrawFeedView.DataCallback or the cast throws; show is
                // only called when its context is an Activity.
                if (((DrawFeedView.DataCallback) host.dataCallback).getContext() instanceof Activity) {
                    host.adController.show(((Activity) ((DrawFeedView.DataCallback) host.dataCallback).getContext()), new AdController.DialogListener() {
                        @Override
                        public void onDialogShow() {
                            ((DrawFeedView.DataCallback) host.dataCallback).outer.dialogShowing = true;
                        }

                        @Override
                        public void onDialogDismiss() {
                            ((DrawFeedView.DataCallback) host.dataCallback).outer.dialogShowing = false;
                        }

                        // Selecting an option also ends the dialog, so the flag is cleared here as
                        // in onDialogDismiss before the ad view is removed and the texts restored.
                        @Override
                        public void onDialogSelect(int id, String userData) {
                            ((DrawFeedView.DataCallback) host.dataCallback).outer.dialogShowing = false;
                            FrameLayout adContainer = host.adContainer;
                            if (adContainer != null)
                                adContainer.removeAllViews();
                            TextView nameText = host.nameText;
                            if (nameText != null)
                                nameText.setVisibility(View.VISIBLE);
                            TextView descText = host.descText;
                            if (descText != null)
                                descText.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
            if (DisplayConfig.getInstance().adConfig.autoPlay == 0)
                host.attachAd();
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
    }
}
