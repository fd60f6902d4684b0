package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

/** View binding of layout two_btn_image (the form the view binding compiler generates). */
public final class TwoBtnImageBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView button;

    private TwoBtnImageBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = root.findViewById(R.id.two_btn_image_container);
        this.image = root.findViewById(R.id.two_btn_image_image);
        this.title = root.findViewById(R.id.two_btn_image_title);
        this.subtitle = root.findViewById(R.id.two_btn_image_subtitle);
        this.description = root.findViewById(R.id.two_btn_image_description);
        this.button = root.findViewById(R.id.two_btn_image_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TwoBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_btn_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TwoBtnImageBinding(root);
    }
}
