package core.module.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * The WeChat/QQ clean page's junk block (cleanup_tx_junk_container): the row with the arrow that folds the category
 * list, the categories, the media kinds and the clean button (also actionView); the selected size and its summary;
 * the list block (container) and what shows instead when there is nothing to clean (rootView).
 */
public class TxJunkContainerBinding extends ViewDataBinding {

    public final View expandToggle;
    public final TextView titleView;
    public final ImageView arrowIcon;
    public final RecyclerView expandedList;
    public final RecyclerView junkList;
    public final TextView sizeView;
    public final TextView summaryView;
    public final TextView actionView;
    public final View container;
    public final View rootView;

    public TxJunkContainerBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        expandToggle = root.findViewById(R.id.ll_tx_junk_expand);
        titleView = root.findViewById(R.id.tv_tx_junk_clean);
        arrowIcon = root.findViewById(R.id.iv_tx_junk_arrow);
        expandedList = root.findViewById(R.id.rv_tx_junk_expanded);
        junkList = root.findViewById(R.id.rv_tx_junk_list);
        sizeView = root.findViewById(R.id.tv_tx_junk_size);
        summaryView = root.findViewById(R.id.tv_tx_junk_summary);
        actionView = titleView;
        container = root.findViewById(R.id.ll_tx_junk_list);
        rootView = root.findViewById(R.id.tv_tx_junk_empty);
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
