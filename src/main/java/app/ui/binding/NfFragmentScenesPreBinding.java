package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The binding of the scene pre-popup (nf_fragment_scenes_pre): the scene's icon, title, text and action button. */
public class NfFragmentScenesPreBinding extends RootOnlyBinding {

    public final FrameLayout clContainer;
    public final ImageView ivScene;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final Button btnAction;

    protected NfFragmentScenesPreBinding(View root) {
        super(root);
        clContainer = (FrameLayout) root;
        ivScene = root.findViewById(R.id.iv_scene);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnAction = root.findViewById(R.id.btn_action);
    }

    public static NfFragmentScenesPreBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre, parent, attachToParent);
    }
}
