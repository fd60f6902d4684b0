package app.news.modules.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.news.modules.content.R;

/** View binding of layout news_ad_tmpl_media_video (the form the view binding compiler generates). */
public final class NewsAdTmplMediaVideoBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerLayout;
    public final ImageView adLogoView;
    public final TextView adTitleView;

    private NewsAdTmplMediaVideoBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.containerLayout = root.findViewById(R.id.tmpl_video_container);
        this.adLogoView = root.findViewById(R.id.tmpl_video_logo);
        this.adTitleView = root.findViewById(R.id.tmpl_video_title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsAdTmplMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdTmplMediaVideoBinding(root);
    }
}
