package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

/** The WeChat/QQ clean page's recommended scenes (cleanup_tx_reconmend): their list. */
public class TxRecommendBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TxRecommendBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.rv_tx_recommend);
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
