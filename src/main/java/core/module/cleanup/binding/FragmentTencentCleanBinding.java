package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cleanup.res.databinding.CleanBinding;
import net.sandroidsh.rxctseasy.zq.R;

/** The binding of cleanup_fragment_tencent_clean. */
public class FragmentTencentCleanBinding extends CleanBinding {

    public FragmentTencentCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.tx_card_container), root.findViewById(R.id.tx_scan_container),
                root.findViewById(R.id.tx_junk_container), root.findViewById(R.id.tx_result), root.findViewById(R.id.tx_progress));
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
