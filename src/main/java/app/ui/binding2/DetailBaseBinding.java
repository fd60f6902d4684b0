/*
 * Abstract base for detail layouts; the constructor accepts description, name, container and icon
 * views from a subclass and passes the component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public DetailBaseBinding(Object object, View view, int n, TextView descTv,
                                LinearLayout detailLayout, TextView nameTv,
                                ImageView iconIv) {

        super(object, view, n);
    }
}
