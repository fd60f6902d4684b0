package app.ui.databinding.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A cleaner home menu row's binding (the scene menu adapter, CleanupSceneAdapter): its image, title and summary views. */
public class CleanupItemHolder extends RootOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView summaryView;

    public CleanupItemHolder(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.icon_view);
        titleView = root.findViewById(R.id.title_view);
        summaryView = root.findViewById(R.id.body_view);
        root.setTag(null);
    }
}
