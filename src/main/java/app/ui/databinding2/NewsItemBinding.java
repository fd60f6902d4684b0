/*
 * Binds a news item layout whose views have the ids item_title_tv, item_pre_iv and item_author_tv,
 * and hands them, with the root, to BaseItemBinding. mapBindings fills a four-slot array once,
 * during construction. With no variables, invalidateAll sets the dirty flag and asks for a rebind,
 * and executeBindings clears the flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

public class NewsItemBinding extends BaseItemBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.item_title_tv, 1);
      sViewsWithIds.put(R.id.item_pre_iv, 2);
      sViewsWithIds.put(R.id.item_author_tv, 3);
   }

   public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
      // 4 is the root plus the three mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots are read by number, so changing a slot in the map means changing the matching
      // cast here.
      super(bindingComponent, root, 0, (TextScaleTextView)bindings[3], (ImageView)bindings[2], (TextScaleTextView)bindings[1], (ConstraintLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      // The base constructor set rootLayout from slot 0. Clearing its tag drops the layout marker
      // after mapping.
      this.rootLayout.setTag((Object)null);

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the entire binding pass, because the layout has no expressions to
         // evaluate.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variable that can be set by id.
      return false;
   }
}
