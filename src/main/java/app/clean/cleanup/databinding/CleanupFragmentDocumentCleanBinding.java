package app.clean.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The document clean page (cleanup_fragment_document_clean): the sort tabs and their pages, the selection's count and size, the buttons. */
public class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {

    public final android.view.View emptyView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView itemCount;
    public final android.widget.TextView totalSize;
    public final android.view.View clearButton;
    public final android.view.View deleteButton;
    public final android.view.View selectAllButton;

    public CleanupFragmentDocumentCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = root.findViewById(R.id.doc_empty);
        viewPager = root.findViewById(R.id.doc_pager);
        tabLayout = root.findViewById(R.id.doc_tabs);
        itemCount = root.findViewById(R.id.doc_count);
        totalSize = root.findViewById(R.id.doc_size);
        clearButton = root.findViewById(R.id.doc_clear_button);
        deleteButton = root.findViewById(R.id.doc_delete_button);
        selectAllButton = root.findViewById(R.id.doc_select_all_button);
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
