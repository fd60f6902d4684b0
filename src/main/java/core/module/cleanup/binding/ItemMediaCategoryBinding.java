package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** A date group of the media clean lists (cleanup_item_media_catogry): its name, and the select-all switch with its arrow. */
public class ItemMediaCategoryBinding extends ViewDataBinding {

    public final TextView labelText;
    public final View ObjectFinder;
    public final View arrow;

    public ItemMediaCategoryBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        labelText = root.findViewById(R.id.tv_media_category_label);
        ObjectFinder = root.findViewById(R.id.ll_media_category_toggle);
        arrow = root.findViewById(R.id.v_media_category_arrow);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
