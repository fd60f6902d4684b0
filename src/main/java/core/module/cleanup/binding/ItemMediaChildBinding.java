package core.module.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** A picture or video of the media clean grid (cleanup_item_media_child): its thumbnail, the video mark, its size and its check box. */
public class ItemMediaChildBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final View typeIcon;
    public final TextView sizeText;
    public final View checkBox;

    public ItemMediaChildBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        thumbnail = root.findViewById(R.id.iv_media_child_thumb);
        typeIcon = root.findViewById(R.id.v_media_child_video);
        sizeText = root.findViewById(R.id.tv_media_child_size);
        checkBox = root.findViewById(R.id.v_media_child_check);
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
