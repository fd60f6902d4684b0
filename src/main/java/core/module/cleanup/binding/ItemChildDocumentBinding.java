package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** A file of the document clean list (cleanup_item_child_document): its type icon, its type and size, and its check box with its touch area. */
public class ItemChildDocumentBinding extends ViewDataBinding {

    public final View ObjectFinder;
    public final TextView BrowserPresenter;
    public final TextView LoggerFactory;
    public final View selectBox;
    public final View checkBox;

    public ItemChildDocumentBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        ObjectFinder = root.findViewById(R.id.v_child_document_icon);
        BrowserPresenter = root.findViewById(R.id.tv_child_document_type);
        LoggerFactory = root.findViewById(R.id.tv_child_document_size);
        selectBox = root.findViewById(R.id.fl_child_document_select);
        checkBox = root.findViewById(R.id.v_child_document_check);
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
