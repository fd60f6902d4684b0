package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cleanup.res.databinding.CleanBinding;
import net.sandroidsh.rxctseasy.zq.R;

/** The binding of cleanup_fragment_tencent_clean. */
public class FragmentTencentCleanBinding extends CleanBinding {

    public FragmentTencentCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.tx_card_container), root.findViewById(R.id.tx_scan_container),
                root.findViewById(R.id.tx_junk_container), root.findViewById(R.id.tx_result), root.findViewById(R.id.tx_progress));
        root.setTag(null);
    }
}
