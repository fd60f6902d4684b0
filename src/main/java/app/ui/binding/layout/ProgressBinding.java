/*
 * Abstract data-binding base for a progress layout: the constructor passes the component, root
 * view and field count to ViewDataBinding and stores the progress bar as a public field.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public ProgressBinding(Object bindingComponent, View dv, int localFieldCount, TextView tpev, ImageView piv, TextView tptv, ProgressBar pb, TextView lptv) {
        super(bindingComponent, dv, localFieldCount);
        progressBar = pb;
    }


}
