package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The base of the clipboard-clean scene page binding: title, hint, icon, the clip text and the clean button. */
public abstract class ClipboardBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final Button cleanClipBtn;
    public final TextView clipText;
    public final ImageView imageView3;
    public final LinearLayoutCompat linearLayoutCompat;
    public final ConstraintLayout rootLayout;
    public final TextView titleHint;

    protected ClipboardBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            Button cleanClipBtn, TextView clipText, ImageView imageView3, LinearLayoutCompat linearLayoutCompat,
            ConstraintLayout rootLayout, TextView titleHint) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cleanClipBtn = cleanClipBtn;
        this.clipText = clipText;
        this.imageView3 = imageView3;
        this.linearLayoutCompat = linearLayoutCompat;
        this.rootLayout = rootLayout;
        this.titleHint = titleHint;
    }
}
