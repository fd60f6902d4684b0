/*
 * When the icon dialog is dismissed, clears the owning NativeIconAd's loading flag and sets
 * ADManager's icon-dialog flag to false; both resets run on every dismissal.
 */
package ad.agent;

import android.content.DialogInterface;

import app.ad.nativeicon.NativeIconAd;
import com.vimedia.ad.common.ADManager;

/**
 * iconDialog 关闭监听器。
 */
public class IconDialogDismissListener implements DialogInterface.OnDismissListener {

    public final NativeIconAd owner;

    public IconDialogDismissListener(NativeIconAd owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.loading = false;
        ADManager.getInstance().setIconDialog(false);
    }
}
