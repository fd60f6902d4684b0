package app.news.modules.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.news.modules.content.R;

/** View binding of layout news_ad_tmpl_media_simple (the form the view binding compiler generates). */
public final class NewsAdTmplMediaSimpleBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerView;
    public final ImageView logoView;
    public final TextView markView;
    public final TextView titleView;

    private NewsAdTmplMediaSimpleBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerView = root.findViewById(R.id.tmpl_simple_container);
        this.logoView = root.findViewById(R.id.tmpl_simple_logo);
        this.markView = root.findViewById(R.id.tmpl_simple_mark);
        this.titleView = root.findViewById(R.id.tmpl_simple_title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsAdTmplMediaSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_ad_tmpl_media_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdTmplMediaSimpleBinding(root);
    }
}
