/*
 * Binds a ConsoleItem to two text views. setData stores the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and either bit makes executeBindings show the item's status text in
 * firstText and its label in secondText. The label is built from the position, a separator and the
 * title the first time the item's key is empty, then written back to the item so later binds reuse
 * it.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;
import app.embed.codec.Base64Decrypt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlowTextItemBinding extends FlowTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the flow has an id entry. Slots 0 to 2 are read as the root and the two text views,
        // and the size 4 passed to mapBindings covers slot 3.
        VIEW_IDS.put(R.id.content_flow, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FlowTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private FlowTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 secondText, so the status text lands in the view
        // from slot 2.
        super(bindingComponent, root, FlowTextBinding.DEFAULT_VALUE,
                (Flow) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);

        this.firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
    }

    @Override
    public void setData(final app.console.ui.AbsConsoleFragment.ConsoleItem data) {
        // 10 is the variable id that setVariable accepts. Bit 0x1 makes the next executeBindings
        // reset both texts.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 10) {
            setData((app.console.ui.AbsConsoleFragment.ConsoleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        CharSequence statusText = null;
        String textKey = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData that arrives during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.console.ui.AbsConsoleFragment.ConsoleItem data = this.data;

        // With a null item, both locals stay null and both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                statusText = data.statusText;
                textKey = data.key;
                {
                    // Example: an item at position 0 with title Foo and an empty key gets the key
                    // 1, then the separator, Foo and a colon. Position plus one is added as a
                    // number before the string joins. Once the key is set, later binds show it
                    // unchanged even if the position or title change.
                    boolean keyIsEmpty = textKey == null || textKey.length() == 0;
                    if (keyIsEmpty) {
                        // builds the "<position><separator><title>:" label once and caches it on the item
                        data.key = data.position + 1 +
                                Base64Decrypt.decodeAndDecrypt(new byte[]{}, 201) +
                                data.title + ':';
                    }
                }
                textKey = data.key;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, statusText);
            TextViewBindingAdapter.setText(this.secondText, textKey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 mask, so the first pass sets both texts from whatever
            // data is held, which is null on a fresh binding.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }
}
