package core.module.cleanup.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A junk category of the WeChat/QQ clean (cleanup_item_junk_classify): its name, its size and its check box. */
public class ItemJunkClassifyBinding extends RootOnlyBinding {

    public final TextView nameText;
    public final TextView sizeText;
    public final View checkBox;

    public ItemJunkClassifyBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.tv_junk_classify_name);
        sizeText = root.findViewById(R.id.tv_junk_classify_size);
        checkBox = root.findViewById(R.id.v_junk_classify_check);
        root.setTag(null);
    }
}
