package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** A junk category of the WeChat/QQ clean (cleanup_item_junk_classify): its name, its size and its check box. */
public class ItemJunkClassifyBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView sizeText;
    public final View checkBox;

    public ItemJunkClassifyBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.tv_junk_classify_name);
        sizeText = root.findViewById(R.id.tv_junk_classify_size);
        checkBox = root.findViewById(R.id.v_junk_classify_check);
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
