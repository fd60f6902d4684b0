package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

/** View binding of layout card_btn_image (the form the view binding compiler generates). */
public final class CardBtnImageBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    private CardBtnImageBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = root.findViewById(R.id.card_btn_image_container);
        this.image = root.findViewById(R.id.card_btn_image_image);
        this.title = root.findViewById(R.id.card_btn_image_title);
        this.description = root.findViewById(R.id.card_btn_image_description);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_btn_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardBtnImageBinding(root);
    }
}
