/*
 * Menu action that copies the holder's current item URL to the clipboard through the app-wide
 * context, then shows a copy-success toast.
 */
package ad.draw.item;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.ToastHelper;
import sdk.dp.core.impl.view.widget.MenuAction;

public class CopyUrlAction extends MenuAction {
    public final DrawHolder owner;

    public CopyUrlAction(DrawHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCopy() {
        super.onCopy();
        String url = owner.item.url;
        // An empty or null URL ends the copy silently, with no clipboard write and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppUtils.copyToClipboard(AppContextHolder.context, url);
        Context context = AppContextHolder.context;
        ToastHelper.show(context, context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
    }
}
