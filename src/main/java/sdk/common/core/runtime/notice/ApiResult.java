package sdk.common.core.runtime.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/** Notices the ad SDK shows the user: a dialog with a title, a message and an optional button text. */
public class ApiResult {
    private static final ApiResult INSTANCE = new ApiResult();

    public static ApiResult getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String title, String message, String button) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(button) ? activity.getString(android.R.string.ok) : button, null)
                .show());
    }
}
