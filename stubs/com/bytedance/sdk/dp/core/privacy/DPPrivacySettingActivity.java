// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its privacy settings page, with the personalised-content switch
// (showing the stored choice; the app's app.dp.privacy.dialog.PrivacySwitchListener takes its changes) and a close button
// (the app's CloseClickListener).
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.bytedance.sdk.dp.DPSdk;

import app.dp.privacy.dialog.CloseClickListener;
import app.dp.privacy.dialog.PrivacySwitchListener;
import app.settings.remote.DisplayConfig;

public class DPPrivacySettingActivity extends Activity {
    /** The personalised-content switch. */
    public Switch o0OoOo;
    /** The page's close button. */
    public ImageButton closeButton;

    /** Opens the page. */
    public static void o0oooOO0() {
        Context context = DPSdk.getContext();
        if (context != null) {
            context.startActivity(new Intent(context, DPPrivacySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        closeButton = new ImageButton(this);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(new CloseClickListener(this));
        root.addView(closeButton);
        o0OoOo = new Switch(this);
        o0OoOo.setText("个性化推荐");
        o0OoOo.setChecked(DisplayConfig.getInstance().settings.mode == 1);
        o0OoOo.setOnCheckedChangeListener(new PrivacySwitchListener(this));
        root.addView(o0OoOo);
        setContentView(root);
    }
}
