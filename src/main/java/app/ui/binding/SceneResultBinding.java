package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import net.sandroidsh.rxctseasy.zq.R;


/** The binding of the scene result page (nf_fragment_scenes_result): a Lottie result with its etag and message. */
public abstract class SceneResultBinding extends ViewDataBinding {

    public final TextView etagText;
    public final LottieAnimationView lottieView;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    protected SceneResultBinding(Object bindingComponent, View root, int localFieldCount, TextView etagText,
            LottieAnimationView lottieView, TextView messageText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.etagText = etagText;
        this.lottieView = lottieView;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

    public static SceneResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
    }
}
