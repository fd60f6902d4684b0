/*
 * Abstract data-binding base for a layout with a label text, an icon image and a frame container.
 * Subclasses pass in the mapped views once through the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconFrameBinding extends ViewDataBinding {

    public final android.widget.TextView labelText;
    public final android.widget.ImageView iconImage;
    public final android.widget.FrameLayout container;

    /**
     * Only the label, icon and container arguments become fields, so the view argument is not
     * reachable through this class.
     */
    public IconFrameBinding(Object bindingComponent, View root, int localFieldCount, android.view.View view, android.widget.TextView labelText, android.widget.ImageView iconImage, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.container = container;
    }

}
