package app.cleanup.res.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The WeChat/QQ clean page's binding (cleanup_fragment_tencent_clean): the scan card's place, the block shown while the
 * app to clean is missing, and the junk block.
 */
public abstract class CleanBinding extends app.clean.ui.databinding.CleanBinding {

    public final ViewGroup cardContainer;
    public final ViewGroup scanContainer;
    public final ViewGroup junkContainer;

    protected CleanBinding(@Nullable DataBindingComponent component, View root, ViewGroup cardContainer,
                           ViewGroup scanContainer, ViewGroup junkContainer, View resultView, View progressView) {
        super(component, root, resultView, progressView);
        this.cardContainer = cardContainer;
        this.scanContainer = scanContainer;
        this.junkContainer = junkContainer;
    }
}
