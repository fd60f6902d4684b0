package app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.databinding.RootOnlyBinding;

/** Binding of cleanup_sort_item (a sort option of the sort popup): its title and the check icon of the picked option. */
public class SortItemBinding extends RootOnlyBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.title, 1);
    viewIds.put(R.id.icon, 2);
  }

  public final TextView title;
  public final ImageView icon;
  private final LinearLayout rootLayout;

  public SortItemBinding(@Nullable DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, viewIds));
  }

  private SortItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title = (TextView) bindings[1];
    this.icon = (ImageView) bindings[2];
    invalidateAll();
  }
}
