package app.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The media list page (cleanup_fragment_media_clean): the grid, the select-all row, the empty state and the footer. */
public class FragmentCyleLorBinding extends ViewDataBinding {

    public final android.widget.TextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View actionButton;
    public final android.widget.TextView textView;
    public final android.widget.ImageView selectAllBox;
    public final android.widget.TextView statusText;
    public final android.view.View statusIcon;
    public final android.view.View contentView;
    public final android.view.View footerView;

    public FragmentCyleLorBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = root.findViewById(R.id.media_empty_text);
        recyclerView = root.findViewById(R.id.media_recycler);
        actionButton = root.findViewById(R.id.media_select_all);
        textView = root.findViewById(R.id.media_count_text);
        selectAllBox = root.findViewById(R.id.media_select_all_box);
        statusText = root.findViewById(R.id.media_status_text);
        statusIcon = root.findViewById(R.id.media_status_icon);
        contentView = root.findViewById(R.id.media_status);
        footerView = root.findViewById(R.id.media_footer);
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
