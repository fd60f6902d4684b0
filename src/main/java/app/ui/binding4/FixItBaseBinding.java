/*
 * Abstract binding base that exposes a layout's button, icon and two text views as public final
 * fields, which FixItBinding fills from its mapped views.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FixItBaseBinding extends ViewDataBinding {
  public final Button fixItButton;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The subtitle parameter comes before the title, so swapping those arguments would silently put
   * each TextView in the other field.
   */
  public FixItBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fixItButton, ImageView iconImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixItButton = fixItButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
