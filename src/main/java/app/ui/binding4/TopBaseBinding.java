/*
 * Abstract binding base that keeps a RecyclerView and two TextViews from its constructor as public
 * final fields for users of TopBinding.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopBaseBinding extends ViewDataBinding {
  public final RecyclerView contentRv;

  public final TextView topContentTv;

  public final TextView topTipIv;

  /**
   * Parameter order is RecyclerView, background View, content, tip and unit text; TopBinding
   * passes its slots in exactly that order.
   */
  public TopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv, View topBgV, TextView topContentTv, TextView topTipIv,
      TextView topUnitIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.topContentTv = topContentTv;
    this.topTipIv = topTipIv;
  }
}
