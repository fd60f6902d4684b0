/*
 * Keeps views in a SparseArray keyed by int, together with a position and two nested int-keyed
 * SparseArray maps.
 */
package ad.headline.view;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private SparseArray<SparseArray<String>> KeyContainer = new SparseArray<>();
    private SparseArray<SparseArray<Object>> ObjectContainer = new SparseArray<>();
    public SparseArray<View> views = new SparseArray();
    public int position;
}
