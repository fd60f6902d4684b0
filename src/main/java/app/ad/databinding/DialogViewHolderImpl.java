package app.ad.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ad.R;

public class DialogViewHolderImpl extends DialogViewHolder {

    public DialogViewHolderImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.open_ad_container), root.findViewById(R.id.open_ad_progress),
                root.findViewById(R.id.open_ad_content), root.findViewById(R.id.open_ad_close));
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
