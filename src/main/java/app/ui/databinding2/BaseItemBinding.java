/*
 * Holds the title, pre icon, author and root views of an item layout. NewsItemBinding sets them
 * once, from its constructor, after mapping the layout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
   public final TextScaleTextView titleView;
   public final ImageView preIconView;
   public final TextScaleTextView authorView;
   public final ConstraintLayout rootLayout;

   public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, TextScaleTextView titleView, ImageView preIconView, TextScaleTextView authorView, ConstraintLayout rootLayout) {
      // The root layout is kept as a field here, so subclasses read rootLayout from this class and
      // do not declare their own.
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.preIconView = preIconView;
      this.authorView = authorView;
      this.rootLayout = rootLayout;
   }
}
