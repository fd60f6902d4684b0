package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cleanup.res.databinding.ScanHeaderHolder;
import app.ui.binding2.OpenIncludeHeaderBinding;
import net.sandroidsh.rxctseasy.zq.R;

/** The binding of cleanup_tencent_clean_header; its toolbar is the included open_include_header. */
public class TencentCleanHeaderBinding extends ScanHeaderHolder {

    public TencentCleanHeaderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, new OpenIncludeHeaderBinding(component, root.findViewById(R.id.tx_header_toolbar)),
                root.findViewById(R.id.tx_header_content), root.findViewById(R.id.tx_header_animation),
                root.findViewById(R.id.tx_header_title), root.findViewById(R.id.tx_header_summary),
                root.findViewById(R.id.tx_header_size), root.findViewById(R.id.tx_header_divider));
        root.setTag(null);
    }
}
