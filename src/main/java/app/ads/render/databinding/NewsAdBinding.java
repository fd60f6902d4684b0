package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.R;

/** View binding of layout news_ad (the form the view binding compiler generates). */
public final class NewsAdBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    private NewsAdBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerView = root.findViewById(R.id.news_ad_container);
        this.imageView = root.findViewById(R.id.news_ad_image);
        this.titleView = root.findViewById(R.id.news_ad_title);
        this.subtitleView = root.findViewById(R.id.news_ad_subtitle);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdBinding(root);
    }
}
