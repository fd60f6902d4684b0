/*
 * Holds the progress bar and root ConstraintLayout of a loading layout as final fields, which a
 * concrete binding fills once through the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;




    public LoadingBaseBinding(Object obj, View view, int i, FrameLayout container, ProgressBar progressBar2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.progressBar = progressBar2;
        this.rootLayout = constraintLayout;
    }


}
