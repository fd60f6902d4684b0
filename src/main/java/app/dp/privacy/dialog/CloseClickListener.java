/*
 * Click handler that closes the privacy settings screen by finishing the activity it was given; it
 * keeps no other state.
 */
package app.dp.privacy.dialog;

import android.view.View;

import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

public class CloseClickListener implements View.OnClickListener {
    public final DPPrivacySettingActivity activity;

    public CloseClickListener(DPPrivacySettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
