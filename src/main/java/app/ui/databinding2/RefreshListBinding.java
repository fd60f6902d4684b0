/*
 * Binds a pull-to-refresh list screen made of a root container, an included layout, a swipe
 * refresh layout and a recycler view, and hands them to BaseRefreshBinding. The included layout's
 * binding is tracked as local field 0. Dirty checks, invalidation, binding passes and the
 * lifecycle owner are therefore all forwarded to it. Two dirty bits are used: 2 is set by
 * invalidateAll, and 1 is set when the included binding reports a change.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import net.sandroidsh.rxctseasy.zq.R;


public class RefreshListBinding extends BaseRefreshBinding {
   /**
    * Four slots: the root, the included binding and the two views mapped by id.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // This registers the included layout, inflated as news_layout_error, as an include under the
      // root at slot 0.
      sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.news_layout_error});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.refresh_layout, 2);
      sViewsWithIds.put(R.id.refresh_recycler, 3);
   }

   public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
      // sIncludes is passed here so mapBindings creates the included layout's binding as well as
      // the plain views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 1 because the included binding is the one observed local field, watched
      // through onFieldChange.
      super(bindingComponent, root, 1, (ContentBaseBinding)bindings[1], (XSwipeRefreshLayout)bindings[2], (XRecyclerView)bindings[3], (ConstraintLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      ViewDataBinding includedBinding = this.toolbarBinding;
      if(includedBinding != null) {
         // This attaches the included binding to this one so that it is rebound under this
         // binding's control.
         setContainedBinding(includedBinding);
      }

      this.containerLayout.setTag((Object)null);

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // The included binding is executed after this binding's own flag is cleared, so one pass
      // covers both layouts.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included layout also counts as pending here, even when this binding's
      // own bits are 0.
      if(this.toolbarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 2 sets only the invalidate-all bit and leaves bit 1 for changes the included binding
         // reports. For example, an included change after this gives 2 | 1 = 3.
         this.mDirtyFlags = 2L;
      }

      // The included binding is invalidated first, so the rebind requested next also refreshes it.
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // local field 0 is the included layout binding
      if(localFieldId != 0) {
         return false;
      }

      // fieldId 0 is the data binding id meaning every property of the observed object changed.
      // Other field ids from the included binding are reported as unchanged.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so anything it observes follows the same
      // lifecycle as this binding.
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variable that can be set by id.
      return false;
   }
}
