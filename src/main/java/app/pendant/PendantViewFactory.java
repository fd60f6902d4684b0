/*
 * Creates a red-package pendant view for a numeric scene. The scene becomes the SDK's string key
 * (scene 7 gives "7"), an empty window-focus listener is attached, and the result is cast to View.
 */
package app.pendant;

import android.content.Context;
import android.view.View;

import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener;

public class PendantViewFactory {
    public PendantViewFactory(PendantHost host) {
    }

    public View createView(Context context, int scene) {
        IRedPackagePendantView pendantView = RedPackageSDK.createPendantView(context,
                String.valueOf(scene));
        pendantView.setWindowFocusChangedListener(new IRedPackagePendantWindowFocusListener() {
        });
        // Throws ClassCastException if the SDK returns an object that is not a View.
        return (View) pendantView;
    }
}
