package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * A documents page of the document clean (cleanup_fragment_document_sort_clean): its list, the empty state, the list's
 * frame, and the bottom bar with the picked count and the select-all box with its touch area.
 */
public class FragmentDocumentSortCleanBinding extends ViewDataBinding {

    public final View emptyView;
    public final View contentView;
    public final View errorView;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final View confirmButton;
    public final View selectAllBox;

    public FragmentDocumentSortCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = root.findViewById(R.id.v_document_sort_empty);
        contentView = root.findViewById(R.id.fl_document_sort_content);
        errorView = root.findViewById(R.id.ll_document_sort_bar);
        recyclerView = root.findViewById(R.id.rv_document_sort);
        countText = root.findViewById(R.id.tv_document_sort_count);
        confirmButton = root.findViewById(R.id.fl_document_sort_select_all);
        selectAllBox = root.findViewById(R.id.v_document_sort_select_all);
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
