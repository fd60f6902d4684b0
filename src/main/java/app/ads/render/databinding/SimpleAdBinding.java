package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.R;

/** View binding of layout simple_ad (the form the view binding compiler generates). */
public final class SimpleAdBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    private SimpleAdBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerView = root.findViewById(R.id.simple_ad_container);
        this.imageView = root.findViewById(R.id.simple_ad_image);
        this.titleView = root.findViewById(R.id.simple_ad_title);
        this.descriptionView = root.findViewById(R.id.simple_ad_description);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleAdBinding(root);
    }
}
