/*
 * Handles the privacy switch on the settings screen: turning it on sets DisplayConfig mode 1 at
 * once, while turning it off only asks for confirmation through a PrivacyDialog.
 */
package app.dp.privacy.dialog;

import android.widget.CompoundButton;

import app.settings.remote.DisplayConfig;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

public class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    
    public final DPPrivacySettingActivity activity;

    public PrivacySwitchListener(DPPrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            DisplayConfig.getInstance().setMode(1);
        } else {
            // Mode 0 is set only if the user confirms; cancelling leaves the mode unchanged and
            // re-checks the switch.
            new PrivacyDialog(activity, new PrivacyDialog.Listener() {
                @Override
                public void teenMode() {
                    DisplayConfig.getInstance().setMode(0);
                }

                @Override
                public void cancelOpen() {
                    // turn the switch back on
                    activity.o0OoOo.setChecked(true);
                }
            }).show();
        }
    }
}
