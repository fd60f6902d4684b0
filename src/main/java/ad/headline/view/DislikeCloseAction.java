/*
 * Makes the close control of a native banner open the held dislike dialog, so what happens next
 * depends on the callback registered on that dialog.
 */
package ad.headline.view;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.nativead.view.NativeBannerView;

public class DislikeCloseAction implements NativeBannerView.BannerCloseListener {
    public final TTAdDislike dislikeDialog;

    public DislikeCloseAction(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void onClose() {
        dislikeDialog.showDislikeDialog();
    }
}
