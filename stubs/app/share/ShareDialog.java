// Stand-in for ByteDance's content SDK: its share sheet. It lists its entries (the privacy settings, the copy of the
// link, the report) by name in a plain dialog; the listener hears the name of the entry tapped.
package app.share;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    public interface ShareListener {
        void onShareItem(String item);
    }

    public final Activity activity;
    public final List<String> items = new ArrayList<>();
    public ShareListener listener;

    public ShareDialog(Activity activity) {
        this.activity = activity;
        items.add("privacy_setting");
        items.add("copy_link");
    }

    public void setShowCopyLink(boolean show) {
        setShown("copy_link", show);
    }

    public void setShowReport(boolean show) {
        setShown("report", show);
    }

    private void setShown(String item, boolean show) {
        if (!show) {
            items.remove(item);
        } else if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final String[] names = items.toArray(new String[0]);
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            if (listener != null) {
                listener.onShareItem(names[which]);
            }
        }).show();
    }
}
