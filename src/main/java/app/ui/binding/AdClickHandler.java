package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the deep-clean preview binding (PreviewDeepCleanBinding): its views and root, in the order that binding
 * hands them in.
 */
public abstract class AdClickHandler extends ViewDataBinding {
    public final Button preDeepCleanBtn;
    public final TextView preDescTv;
    public final ImageView preIv;
    public final TextView preTitleTv;
    public final ConstraintLayout mboundView0;

    public AdClickHandler(Object component, View root, int localFieldCount, Button preDeepCleanBtn, TextView preDescTv,
                          ImageView preIv, TextView preTitleTv, ConstraintLayout mboundView0) {
        super(component, root, localFieldCount);
        this.preDeepCleanBtn = preDeepCleanBtn;
        this.preDescTv = preDescTv;
        this.preIv = preIv;
        this.preTitleTv = preTitleTv;
        this.mboundView0 = mboundView0;
    }

    /** The preview layout declares no variable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
