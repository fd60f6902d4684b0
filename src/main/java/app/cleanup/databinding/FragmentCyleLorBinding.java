package app.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The media list page (cleanup_fragment_media_clean): the grid, the select-all row, the empty state and the footer. */
public class FragmentCyleLorBinding extends RootOnlyBinding {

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
        super(component, root);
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
    }
}
