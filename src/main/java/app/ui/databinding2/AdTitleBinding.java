/*
 * Binds an ad layout whose views have the ids container_layout, ad_title_tv, ad_btn_tv and
 * ad_logo_iv onto the four view fields of BaseTextBinding, and keeps the root ConstraintLayout
 * itself. mapBindings fills a five-slot array once, during construction. The layout has no
 * variables, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class AdTitleBinding extends BaseTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.container_layout, 1);
      sViewsWithIds.put(R.id.ad_title_tv, 2);
      sViewsWithIds.put(R.id.ad_btn_tv, 3);
      sViewsWithIds.put(R.id.ad_logo_iv, 4);
   }

   public AdTitleBinding(DataBindingComponent bindingComponent, View root) {
      // 5 is the root in slot 0 plus the four mapped ids in slots 1 to 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private AdTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view type the layout declares for that slot, or construction
      // throws ClassCastException.
      super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2], (FrameLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // The root's layout tag is needed only while mapBindings runs, so it is cleared once mapping
      // is done.
      this.rootLayout.setTag((Object)null);

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // This sets the dirty flag to 1 and schedules the first binding pass. Until that pass runs,
      // hasPendingBindings reports true.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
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
