package app.core.modules.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Binding of dazibao_item_guide_first, the search guide's close piece: its image ({@code guide_iv}) closes the guide.
 */
public class DazibaoItemGuideFirstBinding extends ViewDataBinding {

    public final ImageView guideIv;

    public DazibaoItemGuideFirstBinding(View root) {
        super(null, root, 0);
        this.guideIv = root.findViewById(R.id.guide_iv);
    }

    public static DazibaoItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return new DazibaoItemGuideFirstBinding(inflater.inflate(R.layout.dazibao_item_guide_first, null, false));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
