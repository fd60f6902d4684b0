package app.ad.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ad.R;

public class DialogViewHolderImpl extends DialogViewHolder {

    public DialogViewHolderImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.open_ad_container), root.findViewById(R.id.open_ad_progress),
                root.findViewById(R.id.open_ad_content), root.findViewById(R.id.open_ad_close));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
