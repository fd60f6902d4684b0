package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import app.ads.R;

/** View binding of layout lottie_ad (the form the view binding compiler generates). */
public final class LottieAdBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView pictureView;
    public final LottieAnimationView lottiePictureView;
    public final TextView actionView;

    private LottieAdBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerView = root.findViewById(R.id.lottie_ad_container);
        this.imageView = root.findViewById(R.id.lottie_ad_image);
        this.titleView = root.findViewById(R.id.lottie_ad_title);
        this.subtitleView = root.findViewById(R.id.lottie_ad_subtitle);
        this.pictureView = root.findViewById(R.id.lottie_ad_picture);
        this.lottiePictureView = root.findViewById(R.id.lottie_ad_lottie);
        this.actionView = root.findViewById(R.id.lottie_ad_action);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LottieAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LottieAdBinding(root);
    }
}
