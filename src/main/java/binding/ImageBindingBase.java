package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * This class provides base class for View Data Binding.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
  /**
   * Forwards the first three arguments to ViewDataBinding; subclasses pass the mapped ad picture
   * view.
   */
  public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adPic) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
