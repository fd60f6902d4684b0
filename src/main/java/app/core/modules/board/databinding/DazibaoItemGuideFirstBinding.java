package app.core.modules.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of dazibao_item_guide_first, the search guide's close piece: its image ({@code guide_iv}) closes the guide.
 */
public class DazibaoItemGuideFirstBinding extends RootOnlyBinding {

    public final ImageView guideIv;

    public DazibaoItemGuideFirstBinding(View root) {
        super(root);
        this.guideIv = root.findViewById(R.id.guide_iv);
    }

    public static DazibaoItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return new DazibaoItemGuideFirstBinding(inflater.inflate(R.layout.dazibao_item_guide_first, null, false));
    }
}
