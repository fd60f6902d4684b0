// Stand-in for ByteDance's growth SDK (com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK): the
// red-package pendant, a small round "红包" badge that shows tips; its task is never done.
package com.bytedance.pangrowthsdk.luckycat.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener;

import java.util.HashSet;
import java.util.Set;

public final class RedPackageSDK {
    private static final Set<String> STARTED = new HashSet<>();

    private RedPackageSDK() {
    }

    public static void setInnerDpInitSuccess(boolean success) { }
    public static boolean isTaskDone() { return false; }
    public static synchronized void start(String tag) { STARTED.add(tag); }
    public static synchronized void stop(String tag) { STARTED.remove(tag); }

    public static IRedPackagePendantView createPendantView(Context context, String tag) {
        return new PendantView(context);
    }

    private static final class PendantView extends TextView implements IRedPackagePendantView {
        private IRedPackagePendantWindowFocusListener focusListener;

        PendantView(Context context) {
            super(context);
            setText("红包");
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
            setMinWidth(120);
            setMinHeight(120);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor("#E53935"));
            setBackground(shape);
        }

        @Override
        public void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener) {
            focusListener = listener;
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
            if (focusListener != null) {
                focusListener.onWindowFocusChanged(hasWindowFocus);
            }
        }

        @Override
        public void showTips(String text, long millis) {
            setText(text);
            postDelayed(this::hideTips, millis);
        }

        @Override
        public void hideTips() {
            setText("红包");
        }
    }
}
