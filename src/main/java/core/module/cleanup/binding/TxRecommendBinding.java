package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The WeChat/QQ clean page's recommended scenes (cleanup_tx_reconmend): their list. */
public class TxRecommendBinding extends RootOnlyBinding {

    public final RecyclerView recyclerView;

    public TxRecommendBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.rv_tx_recommend);
        root.setTag(null);
    }
}
