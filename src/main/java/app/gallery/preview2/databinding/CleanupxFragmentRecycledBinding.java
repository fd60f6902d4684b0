package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A recycle bin tab (cleanupx_fragment_recycled): the empty state, the hint row with the count and select-all, the grid. */
public class CleanupxFragmentRecycledBinding extends RootOnlyBinding {

    public final LinearLayout emptyLayout;
    public final TextView tvTitle;
    public final LinearLayout hintView;
    public final TextView tvHint;
    public final TextView tvCount;
    public final ImageView ivSelectAll;
    public final RecyclerView recyclerView;
    public final View footerView;

    public CleanupxFragmentRecycledBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        emptyLayout = root.findViewById(R.id.ll_recycled_empty);
        tvTitle = root.findViewById(R.id.tv_recycled_title);
        hintView = root.findViewById(R.id.ll_recycled_hint);
        tvHint = root.findViewById(R.id.tv_recycled_hint);
        tvCount = root.findViewById(R.id.tv_recycled_count);
        ivSelectAll = root.findViewById(R.id.iv_recycled_select_all);
        recyclerView = root.findViewById(R.id.rv_recycled);
        footerView = root.findViewById(R.id.v_recycled_footer);
        root.setTag(null);
    }
}
