/*
 * Click handler for a DPBrowserActivity back control: the activity is finished only when its
 * o0OOO0oo() check returns true, and otherwise the click has no effect.
 */
package dp.ui.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

public class BrowserBackListener implements View.OnClickListener {

    public final DPBrowserActivity activity;

    public BrowserBackListener(final DPBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DPBrowserActivity browserActivity = activity;
        int browserFlag = DPBrowserActivity.oooOOO00;
        if (browserActivity.o0OOO0oo()) {
            activity.finish();
        }
    }

}
