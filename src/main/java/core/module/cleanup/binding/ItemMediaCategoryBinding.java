package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A date group of the media clean lists (cleanup_item_media_catogry): its name, and the select-all switch with its arrow. */
public class ItemMediaCategoryBinding extends RootOnlyBinding {

    public final TextView labelText;
    public final View ObjectFinder;
    public final View arrow;

    public ItemMediaCategoryBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        labelText = root.findViewById(R.id.tv_media_category_label);
        ObjectFinder = root.findViewById(R.id.ll_media_category_toggle);
        arrow = root.findViewById(R.id.v_media_category_arrow);
        root.setTag(null);
    }
}
