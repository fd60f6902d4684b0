/*
 * Abstract data-binding base for a name row. It takes an icon image and a name text, and exposes
 * only the name text as a field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NameItemBinding2 extends ViewDataBinding {

    public final android.widget.TextView nameText;

    public NameItemBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconImage, android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

}
