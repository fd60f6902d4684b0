package app.clean.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The document clean page (cleanup_fragment_document_clean): the sort tabs and their pages, the selection's count and size, the buttons. */
public class CleanupFragmentDocumentCleanBinding extends RootOnlyBinding {

    public final android.view.View emptyView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView itemCount;
    public final android.widget.TextView totalSize;
    public final android.view.View clearButton;
    public final android.view.View deleteButton;
    public final android.view.View selectAllButton;

    public CleanupFragmentDocumentCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        emptyView = root.findViewById(R.id.doc_empty);
        viewPager = root.findViewById(R.id.doc_pager);
        tabLayout = root.findViewById(R.id.doc_tabs);
        itemCount = root.findViewById(R.id.doc_count);
        totalSize = root.findViewById(R.id.doc_size);
        clearButton = root.findViewById(R.id.doc_clear_button);
        deleteButton = root.findViewById(R.id.doc_delete_button);
        selectAllButton = root.findViewById(R.id.doc_select_all_button);
        root.setTag(null);
    }
}
