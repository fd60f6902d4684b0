package app.ui.module.kits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.kits.base.databinding.TabItemBinding;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The binding the kits mapper gives for kits_item_tab. The root's tag is the one the mapper compares with, not a
 * "layout/..." tag, so mapBindings leaves the root alone and only the views with ids are bound.
 */
public class ItemTabBindingImpl extends TabItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kits_tab_badge, 0);
        sViewsWithIds.put(R.id.kits_tab_badge_number, 1);
        sViewsWithIds.put(R.id.kits_tab_icon, 2);
        sViewsWithIds.put(R.id.kits_tab_title, 3);
    }

    public long dirtyFlags;

    public ItemTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
