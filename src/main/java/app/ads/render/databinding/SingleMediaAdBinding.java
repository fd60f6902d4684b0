package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.R;

/** View binding of layout single_media_ad (the form the view binding compiler generates). */
public final class SingleMediaAdBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerView;
    public final ImageView imageView;

    private SingleMediaAdBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerView = root.findViewById(R.id.single_media_ad_container);
        this.imageView = root.findViewById(R.id.single_media_ad_image);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SingleMediaAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_media_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SingleMediaAdBinding(root);
    }
}
