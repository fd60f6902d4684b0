package app.core.modules.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.viewmodel.SearchQuery;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * Binding of dazibao_item_search_keys, one hot word of the search page: its root text shows the item's query.
 */
public class DazibaoItemSearchKeysBinding extends ViewDataBinding {

    public final TextView keyText;

    @Nullable
    private SearchQuery item;

    private boolean dirty = true;

    public DazibaoItemSearchKeysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.keyText = (TextView) root;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static DazibaoItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dazibao_item_search_keys, root, attachToRoot, null);
    }

    @Nullable
    public SearchQuery getItem() {
        return item;
    }

    public void setItem(@Nullable SearchQuery item) {
        this.item = item;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        keyText.setText(item != null ? item.query : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SearchQuery) {
            setItem((SearchQuery) variable);
            return true;
        }
        return false;
    }
}
