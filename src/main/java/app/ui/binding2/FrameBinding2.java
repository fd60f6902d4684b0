/*
 * Abstract base for a binding whose one mapped view is a FrameLayout, held as frameLayout and
 * supplied by the subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public FrameBinding2(Object bindingComponent, View root, int localFieldCount,
      FrameLayout include) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = include;
  }

}
