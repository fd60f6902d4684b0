package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of layout open_dialog_ad: the container the open ad is drawn into, the dialog's own content over it (the
 * progress shown while it loads), hidden once the ad is up, and the close button.
 */
public abstract class DialogViewHolder extends RootOnlyBinding {
    public final FrameLayout container;
    public final View progressView;
    public final View contentView;
    public final View closeButton;

    protected DialogViewHolder(DataBindingComponent component, View root, FrameLayout container, View progressView,
                               View contentView, View closeButton) {
        super(component, root);
        this.container = container;
        this.progressView = progressView;
        this.contentView = contentView;
        this.closeButton = closeButton;
    }
}
