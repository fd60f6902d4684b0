package app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.R;
import app.ui.databinding.RootOnlyBinding;

/** Binding of cleanup_item_menu (a junk category row of the WeChat/QQ clean page): icon, title, body and action text. */
public class CleanupItemMenuBinding extends RootOnlyBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.icon_view, 1);
    viewIds.put(R.id.title_view, 2);
    viewIds.put(R.id.body_view, 3);
    viewIds.put(R.id.action_view, 4);
  }

  public final ImageView iconView;
  public final TextView titleView;
  public final TextView bodyView;
  public final TextView actionView;
  private final LinearLayout rootLayout;

  public CleanupItemMenuBinding(@Nullable DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, viewIds));
  }

  private CleanupItemMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.titleView = (TextView) bindings[2];
    this.bodyView = (TextView) bindings[3];
    this.actionView = (TextView) bindings[4];
    invalidateAll();
  }
}
