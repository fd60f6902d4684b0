/*
 * Binds a large scenes card layout to MainLayoutBinding: a root LinearLayout holding three
 * CardViews, three ConstraintLayouts, six images and many text views, none of them driven by
 * variables. The constructor maps 27 slots, with slot 0 as the root and slots 1 to 26 taken from
 * sViewIdMap. It passes all 27 to the superclass in that class's parameter order, which differs
 * from slot order. It then clears headerLayout's tag, registers itself on the root and schedules a
 * first bind; executeBindings only clears the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;


public class ScenesCardBinding extends MainLayoutBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 26. Adding a view means adding an entry here,
        // raising the slot count in the constructor and passing the new slot to the superclass.
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.cl_speed, 2);
        sViewIdMap.put(R.id.scenes_imageview1, 3);
        sViewIdMap.put(R.id.scenes_imageview2, 4);
        sViewIdMap.put(R.id.scenes_imageview3, 5);
        sViewIdMap.put(R.id.tv_delay_time, 6);
        sViewIdMap.put(R.id.scenes_textview, 7);
        sViewIdMap.put(R.id.scenes_textview3, 8);
        sViewIdMap.put(R.id.scenes_textview4, 9);
        sViewIdMap.put(R.id.tv_download, 10);
        sViewIdMap.put(R.id.tv_upload, 11);
        sViewIdMap.put(R.id.cl_beat, 12);
        sViewIdMap.put(R.id.scenes_constraintlayout, 13);
        sViewIdMap.put(R.id.tv_defeat, 14);
        sViewIdMap.put(R.id.tv_history, 15);
        sViewIdMap.put(R.id.scenes_imageview4, 16);
        sViewIdMap.put(R.id.scenes_imageview5, 17);
        sViewIdMap.put(R.id.cl_equal, 18);
        sViewIdMap.put(R.id.scenes_textview10, 19);
        sViewIdMap.put(R.id.tv_music, 20);
        sViewIdMap.put(R.id.tv_movie, 21);
        sViewIdMap.put(R.id.tv_series, 22);
        sViewIdMap.put(R.id.scenes_imageview6, 23);
        sViewIdMap.put(R.id.footer_report, 24);
        sViewIdMap.put(R.id.cl_bg, 25);
        sViewIdMap.put(R.id.cl_item, 26);
    }

    public ScenesCardBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest mapped slot, 26, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewIdMap));
    }
    private ScenesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered: the first is slot 12 (cl_beat) and the last is slot 11
        // (tv_upload). Each cast must match the superclass parameter it lands in, not its position
        // in the map.
        super(bindingComponent, root, 0, (CardView) bindings[12]
            , (ConstraintLayout) bindings[25]
            , (CardView) bindings[18]
            , (TextView) bindings[26]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[24]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // headerLayout is a field the superclass constructor has just set from one of the
        // arguments above.
        this.headerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
