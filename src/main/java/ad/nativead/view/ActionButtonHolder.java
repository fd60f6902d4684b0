package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A full-screen self-rendered ad (splash, interstitial): its action button and its image, small or expanded. */
public class ActionButtonHolder extends FrameLayout {
    public TextView buttonView;
    public ImageView blurImageView;
    public ImageView loadingView;
    public ImageView bigImageView;
    public View bigContainer;
    public boolean isExpanded;
    public AdViewData imageHolder;
    public Bitmap smallBitmap;

    public ActionButtonHolder(Context context) {
        super(context);
    }

    /** Told when the ad closes. */
    public interface CloseStatusListener {
        void onAdClosed();
    }
}
