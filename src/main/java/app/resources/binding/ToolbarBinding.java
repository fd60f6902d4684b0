/*
 * Abstract binding base that exposes only the layout's LinearLayout root container as a public
 * final field.
 */
package app.resources.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final LinearLayout rootContainer;

    public ToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout rootContainer, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        // rootContainer is set from the matching argument after the base constructor has run.
        this.rootContainer = rootContainer;
    }

}
