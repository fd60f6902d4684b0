/*
 * Holds the title, action button, pre icon, brand name, logo, mark and root ConstraintLayout of a
 * brand item layout as final fields. BrandItemBinding fills them once, through this constructor,
 * after it maps its layout, so code that uses the item can reach each view without knowing the
 * concrete subclass.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBrandItemBinding extends ViewDataBinding {
   public final TextScaleTextView titleView;
   public final TextScaleButton actionButton;
   public final ImageView preIconView;
   public final TextScaleTextView brandNameView;
   public final ImageView logoView;
   public final TextScaleTextView markView;
   public final ConstraintLayout rootLayout;

   public BaseBrandItemBinding(Object bindingComponent, View root, int localFieldCount, TextScaleTextView titleView, TextScaleButton actionButton, ImageView preIconView, TextScaleTextView brandNameView, ImageView logoView, TextScaleTextView markView, ConstraintLayout rootLayout) {
      // The parameter order fixes which mapped view lands in which field. A subclass must pass its
      // views in exactly this order, because the fields are assigned by position.
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.preIconView = preIconView;
      this.brandNameView = brandNameView;
      this.logoView = logoView;
      this.markView = markView;
      this.rootLayout = rootLayout;
   }
}
