package app.cleanup.media.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * The album guide (cleanupx_dialog_album_guide): the hint group (its animation, message and next button) shown in the
 * first steps, the content group (its description and two buttons) in the last.
 */
public class CleanupGuideBinding extends RootOnlyBinding {

    public final View hintGroup;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    public final TextView primaryButton;
    public final View contentGroup;
    public final TextView descriptionText;
    public final TextView secondaryButton;
    public final TextView tertiaryButton;

    public CleanupGuideBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        hintGroup = root.findViewById(R.id.ll_guide_hint);
        animationView = root.findViewById(R.id.lav_guide);
        messageText = root.findViewById(R.id.tv_guide_message);
        primaryButton = root.findViewById(R.id.tv_guide_next);
        contentGroup = root.findViewById(R.id.ll_guide_content);
        descriptionText = root.findViewById(R.id.tv_guide_description);
        secondaryButton = root.findViewById(R.id.tv_guide_open);
        tertiaryButton = root.findViewById(R.id.tv_guide_option);
        root.setTag(null);
    }
}
