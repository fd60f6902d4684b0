// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its privacy settings page, with the personalised-content switch.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import com.bytedance.sdk.dp.DPSdk;

public class DPPrivacySettingActivity extends Activity {
    /** The personalised-content switch. */
    public Switch o0OoOo;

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
        o0OoOo = new Switch(this);
        o0OoOo.setText("个性化推荐");
        o0OoOo.setChecked(true);
        setContentView(o0OoOo);
    }
}
