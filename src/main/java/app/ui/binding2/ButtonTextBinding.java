/*
 * Abstract base that exposes a header and a subheader text view, as titleText and subtitleText;
 * the two Button arguments are accepted without being stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;

  public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView txtHeader, Button btnTurnOnAccessibility, Button btnTurnOnNo, TextView txtSubHeader) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = txtHeader;
    this.subtitleText = txtSubHeader;
  }

}
