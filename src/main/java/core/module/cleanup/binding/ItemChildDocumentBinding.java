package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A file of the document clean list (cleanup_item_child_document): its type icon, its type and size, and its check box with its touch area. */
public class ItemChildDocumentBinding extends RootOnlyBinding {

    public final View ObjectFinder;
    public final TextView BrowserPresenter;
    public final TextView LoggerFactory;
    public final View selectBox;
    public final View checkBox;

    public ItemChildDocumentBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        ObjectFinder = root.findViewById(R.id.v_child_document_icon);
        BrowserPresenter = root.findViewById(R.id.tv_child_document_type);
        LoggerFactory = root.findViewById(R.id.tv_child_document_size);
        selectBox = root.findViewById(R.id.fl_child_document_select);
        checkBox = root.findViewById(R.id.v_child_document_check);
        root.setTag(null);
    }
}
