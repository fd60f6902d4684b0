/*
 * Confirmation dialog that routes its two buttons and any cancel to one Listener: the settle
 * button calls teenMode, while the cancel button, back press and outside touch call cancelOpen.
 */
package app.dp.privacy.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.R;

import app.util2.AppContextHolder;
import dislike.dialog.DislikeBaseDialog;

public class PrivacyDialog extends DislikeBaseDialog {
    public interface Listener {
        /**
         * 点击确认按钮时回调
         */
        void teenMode();

        /**
         * 点击取消或关闭对话框时回调
         */
        void cancelOpen();
    }


    public Listener listener;

    public PrivacyDialog(Activity activity, Listener listener) {
        super(activity, R.style.ttdp_privacy_dialog_style);
        this.listener = listener;

        // Inflates with the application context held in AppContextHolder, not the activity.
        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.context);
        View layout = inflater.inflate(R.layout.ttdp_dialog_privacy, null);
        setContentView(layout);
        ((Button) findViewById(R.id.ttdp_tv_settle)).setOnClickListener(new SettleClickListener(this));
        ((Button) findViewById(R.id.ttdp_tv_cancel)).setOnClickListener(new CancelClickListener(this));
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The cancel button dismisses rather than cancels, so this listener does not fire a second
        // cancelOpen.
        setOnCancelListener(new DialogCancelListener(this));
    }
}
