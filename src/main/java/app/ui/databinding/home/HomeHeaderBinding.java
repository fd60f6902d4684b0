package app.ui.databinding.home;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/**
 * The cleaner home header's views as its state observer reads them: the hint block (nothing found yet), the content
 * block (scanning, found), the title, subtitle, size and unit texts, and the header's background frame.
 */
public abstract class HomeHeaderBinding extends RootOnlyBinding {
    public final View hintLayout;
    public final View contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final TextView timeText;
    public final View headerFrame;

    protected HomeHeaderBinding(DataBindingComponent bindingComponent, View root, View hintLayout,
            View contentLayout, TextView titleText, TextView subtitleText, TextView sizeText, TextView timeText,
            View headerFrame) {
        super(bindingComponent, root);
        this.hintLayout = hintLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.headerFrame = headerFrame;
    }
}
