/*
 * Holds the views of a guide page layout for data binding: two buttons, a title, a description, an
 * icon and the root ConstraintLayout. Subclasses pass the views in through the constructor.
 * inflate builds an instance through DataBindingUtil, which picks the concrete binding for the
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

public abstract class GuidePageBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public static final int layoutId = 0;

    /**
     * The two Guideline arguments are accepted but not stored, since no field holds them.
     */
    public GuidePageBinding(Object bindingComponent, View root, int localFieldCount, Guideline firstGuideline,
                            Guideline secondGuideline, Button primaryButton, TextView titleText,
                            ImageView iconImage, Button secondaryButton, TextView descriptionText, ConstraintLayout rootLayout) {
        // ViewDataBinding takes the third argument as the number of observable slots it tracks for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }

    /** Inflates the scene intro page (nf_fragment_scenes_batrry_pre) and binds it through the news module's mapper. */
    public static GuidePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_batrry_pre, parent, attachToParent);
    }
}
