package app.clean.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The picture and video clean pages (cleanup_fragment_img_clean, cleanup_fragment_video_clean): the list's place and the two buttons. */
public class CleanBinding extends ViewDataBinding {

    public final android.view.View deleteButton;
    public final android.view.View selectAllButton;

    public CleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        deleteButton = root.findViewById(R.id.media_delete_button);
        selectAllButton = root.findViewById(R.id.media_select_all_button);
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
