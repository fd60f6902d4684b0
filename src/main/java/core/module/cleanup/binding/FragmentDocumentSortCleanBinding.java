package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * A documents page of the document clean (cleanup_fragment_document_sort_clean): its list, the empty state, the list's
 * frame, and the bottom bar with the picked count and the select-all box with its touch area.
 */
public class FragmentDocumentSortCleanBinding extends RootOnlyBinding {

    public final View emptyView;
    public final View contentView;
    public final View errorView;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final View confirmButton;
    public final View selectAllBox;

    public FragmentDocumentSortCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        emptyView = root.findViewById(R.id.v_document_sort_empty);
        contentView = root.findViewById(R.id.fl_document_sort_content);
        errorView = root.findViewById(R.id.ll_document_sort_bar);
        recyclerView = root.findViewById(R.id.rv_document_sort);
        countText = root.findViewById(R.id.tv_document_sort_count);
        confirmButton = root.findViewById(R.id.fl_document_sort_select_all);
        selectAllBox = root.findViewById(R.id.v_document_sort_select_all);
        root.setTag(null);
    }
}
