package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four views that are assigned once in the constructor and stay final.
 */
public abstract class FixItBaseBinding extends ViewDataBinding {
  public final Button fixitButton;

  public final ImageView iconIv;

  public final TextView subTitleTv;

  public final TextView titleTv;

  /**
   * Parameter order is button, icon, subtitle, title, which is not the slot order.
   */
  public FixItBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fixitButton, ImageView iconIv, TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixitButton = fixitButton;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.subTitleTv = subTitleTv;
  }
}
