/*
 * Abstract binding base with no view fields; its constructor only forwards component, root and
 * field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class PlainBaseBinding extends androidx.databinding.ViewDataBinding {
public PlainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount );
    }
}
