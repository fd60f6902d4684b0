package app.ui.databinding.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A cleaner home menu row's binding (the home menu adapters): its icon, title and summary. */
public class CleanupItemViews extends RootOnlyBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView summary;

    public CleanupItemViews(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        icon = root.findViewById(R.id.icon_view);
        title = root.findViewById(R.id.title_view);
        summary = root.findViewById(R.id.body_view);
        root.setTag(null);
    }
}
