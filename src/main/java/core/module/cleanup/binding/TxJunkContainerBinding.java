package core.module.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * The WeChat/QQ clean page's junk block (cleanup_tx_junk_container): the row with the arrow that folds the category
 * list, the categories, the media kinds and the clean button (also actionView); the selected size and its summary;
 * the list block (container) and what shows instead when there is nothing to clean (rootView).
 */
public class TxJunkContainerBinding extends RootOnlyBinding {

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
        super(component, root);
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
    }
}
