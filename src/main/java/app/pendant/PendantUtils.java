/*
 * Static helpers around RedPackageSDK that start or stop a pendant by tag, report whether its task
 * is done, and show or hide the pendant's tips. The tip methods accept three kinds of view. The
 * view can be the IRedPackagePendantView itself, a FrameLayout whose first child is one, or a
 * FrameLayout whose first child is such a FrameLayout. Any deeper nesting or any other view is
 * skipped with no action.
 */
package app.pendant;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;

import app.log.util.LogHelper;

public class PendantUtils {
    public static void stopPendant(String pendantTag) {
        LogHelper.e("DPUtils", "stop-->" + pendantTag);
        RedPackageSDK.stop(pendantTag);
    }

    public static void startPendant(String pendantTag) {
        LogHelper.e("DPUtils", "start-->" + pendantTag);
        RedPackageSDK.start(pendantTag);
    }

    public static boolean isTaskDone() {
        return RedPackageSDK.isTaskDone();
    }

    // The pendant view may be wrapped in up to two FrameLayouts.
    public static void showPendantTips(String text, View pendantView) {
        // Only this method checks for null; in hidePendantTips a null view fails every instanceof
        // test and the method also returns with no action.
        if (pendantView == null) {
            LogHelper.e("dpu", "view==null");
            return;
        }
        // All three branches pass the same 3000 duration to showTips.
        if (pendantView instanceof IRedPackagePendantView) {
            LogHelper.e("dpu", "install 1");
            ((IRedPackagePendantView) pendantView).showTips(text, 3000);
        } else if (pendantView instanceof FrameLayout) {
            // getChildAt(0) returns null for an empty layout; null fails both tests below, so an
            // empty layout ends at the "install 6" log.
            View childView = ((FrameLayout) pendantView).getChildAt(0);
            if (childView instanceof IRedPackagePendantView) {
                LogHelper.e("dpu", "install 2");

                ((IRedPackagePendantView) childView).showTips(text, 3000);
            } else if (childView instanceof FrameLayout) {
                LogHelper.e("dpu", "install 3");

                View childView2 = ((FrameLayout) childView).getChildAt(0);
                if (childView2 instanceof IRedPackagePendantView) {
                    LogHelper.e("dpu", "install 4");

                    ((IRedPackagePendantView) childView2).showTips(text, 3000);
                }else{
                    // The second wrapper's first child is not a pendant, so only the log runs.
                    LogHelper.e("dpu", "install 5");

                }
            }else{
                LogHelper.e("dpu", "install 6");

            }
        }
    }

    public static void hidePendantTips(View pendantView) {
        // Walks the same lookup as showPendantTips but writes no logs.
        if (pendantView instanceof IRedPackagePendantView) {
            ((IRedPackagePendantView) pendantView).hideTips();
        } else if (pendantView instanceof FrameLayout) {
            View childView = ((FrameLayout) pendantView).getChildAt(0);
            if (childView instanceof IRedPackagePendantView) {
                ((IRedPackagePendantView) childView).hideTips();
            } else if (childView instanceof FrameLayout) {
                View childView2 = ((FrameLayout) childView).getChildAt(0);
                if (childView2 instanceof IRedPackagePendantView) {
                    ((IRedPackagePendantView) childView2).hideTips();
                }
            }
        }
    }
}
