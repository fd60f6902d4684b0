/*
 * Abstract base binding that keeps four views of a layout as public final fields, filled in once
 * by a subclass constructor.
 */
package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

  public final TextView titleText;
  public final ConstraintLayout container;
  public final TextView subtitleText;
  public final ImageView iconView;

  /**
   * fieldId goes to ViewDataBinding as its third argument, the count of observed local fields; the
   * four views are stored exactly as given.
   */
  public LayoutBinding(Object bindingComponent, View root, int fieldId, TextView TitleText,
      ConstraintLayout Container, TextView SubtitleText, ImageView IconView) {
    super(bindingComponent, root, fieldId);
    this.titleText = TitleText;
    this.container = Container;
    this.subtitleText = SubtitleText;
    this.iconView = IconView;
  }
}
