/*
 * Holds the progress bar and root ConstraintLayout of a loading state layout as final fields,
 * which a concrete binding sets once through the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;




    public LoadingStateBinding(Object obj, View view, int i, FrameLayout container, ProgressBar progressBar2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        progressBar = progressBar2;
        this.rootLayout = constraintLayout;
    }

}
