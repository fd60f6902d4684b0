/*
 * Binds a list item with an action button, a tip text and an image to the ActionTipBinding base,
 * and styles the button and text when its bindings run. The public constructor maps five slots
 * from the layout. The private constructor casts them into the base fields, registers this binding
 * on the root and calls invalidateAll. A later rebind reaches executeBindings, which reads and
 * clears dirtyFlags under the lock and applies the styling only if bit 0x1 or 0x2 was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class BusinessItemBinding extends ActionTipBinding  {

    /**
     * Maps layout ids to slots 3 and 4 of the array that mapBindings fills; the other slots are
     * found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_business_iv, 3);
        sViewsWithIds.put(R.id.item_business_name_tv, 4);
    }

    // variables
    public long dirtyFlags = -1L;


    public BusinessItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4, so the count must stay above the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BusinessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange has nothing to
        // handle. The casts follow the base parameter order: slot 1 is the button, slot 2 a text,
        // slot 3 the image, slot 0 the root and slot 4 a text.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]);
        // Clears the binding tags left on these views once mapping has found them.
        this.actionButton.setTag(null);
        this.tipText.setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets dirtyFlags to 0x2 and requests a rebind, so the pending rebind applies the styling.
        invalidateAll();
    }

    /**
     * @return {@code true} if a rebind is still pending. Otherwise, {@code false}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 with every bit set, so this is true even before
            // invalidateAll runs.
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * Applies the button background and the text colour settings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while the views are being
            // updated marks a fresh rebind and is not wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable actionButtonBackground = null;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the drawable is loaded;
        // with flags 0 nothing is loaded or set.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            // AppCompatResources resolves the drawable against the button's own context.
            actionButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    actionButton.getContext(), R.drawable.scenes_btn_round_transparent_nor);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setBackground(actionButtonBackground);

            app.feed.callback.CommonUtils.setTextColorForMode(this.actionButton, false);
            app.feed.callback.CommonUtils.setTextColorForMode(this.tipText, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
