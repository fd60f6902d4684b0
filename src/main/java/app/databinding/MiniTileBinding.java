package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

/** View binding of layout mini_tile (the form the view binding compiler generates). */
public final class MiniTileBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final ImageView image;

    private MiniTileBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.title = root.findViewById(R.id.mini_tile_title);
        this.subtitle = root.findViewById(R.id.mini_tile_subtitle);
        this.description = root.findViewById(R.id.mini_tile_description);
        this.image = root.findViewById(R.id.mini_tile_image);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniTileBinding(root);
    }
}
