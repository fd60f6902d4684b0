/*
 * Orders queued toasts. If the second toast is currently shown, the first ranks after it.
 * Otherwise the earlier enqueue time comes first: times 100 and 200 give -1, and equal times give
 * 0.
 */
package app.ui.toast;

import java.util.Comparator;

public class ToastTimeComparator implements Comparator {
    public ToastTimeComparator(ToastHandler2 handler) {

    }

    @Override
    public int compare(Object obj1, Object obj2) {
        ToastImpl v1 = (ToastImpl) obj1;
        ToastImpl v2 = (ToastImpl) obj2;
        boolean v1Shown = v2.isShown();
        int result = 0;
        if (!v1Shown) {
            if (v1.enqueueTime == v2.enqueueTime) {
                result = 0;
            } else if (v1.enqueueTime < v2.enqueueTime) {
                result = -1;
            } else {
                result = 1;
            }
        } else {
            result = 1;
        }
        return result;
    }
}
