package app.news.modules.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.news.modules.content.R;

/** View binding of layout news_ad_tmpl_image_text (the form the view binding compiler generates). */
public final class NewsAdTmplImageTextBinding {
    private final LinearLayout rootView;
    public final FrameLayout contentFrame;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView actionButton;

    private NewsAdTmplImageTextBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.contentFrame = root.findViewById(R.id.tmpl_text_container);
        this.logoImage = root.findViewById(R.id.tmpl_text_logo);
        this.titleText = root.findViewById(R.id.tmpl_text_title);
        this.actionButton = root.findViewById(R.id.tmpl_text_action);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsAdTmplImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdTmplImageTextBinding(root);
    }
}
