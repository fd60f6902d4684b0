/*
 * Handles the end of the guide's fade-out. It clears the animator's listeners, hides and detaches
 * the guide, and may then show a first-time tip toast. The toast appears only when the guide's
 * listener reports showFirstTip.
 */
package app.draw.guide;

import android.animation.Animator;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.sdk.dp.core.base.item.DismissClickListener.ClickHandler.ItemListener;
import app.util2.ToastHelper;

public class GuideAnimatorListener implements Animator.AnimatorListener {
    public final GuideView guideView;

    public GuideAnimatorListener(GuideView guideView1) {
        guideView = guideView1;
    }

    public void onAnimationStart(Animator animator, boolean z) {
    }

    /**
     * Forwards to the single-argument version so both callback variants behave the same.
     */
    public void onAnimationEnd(Animator animator, boolean z) {
        onAnimationEnd(animator);
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        animator.removeAllListeners();
        // Passing false hides the view and removes it from its parent; null is fine here because
        // the false branch never uses the ViewGroup.
        guideView.setGuideShown(false, null);
        if (guideView.listener != null) {
            // Precondition: any listener set on the guide must be an ItemListener, because the
            // cast is unchecked.
            ItemListener handler = (ItemListener) guideView.listener;
            if (handler.handler.dismissListener.showFirstTip) {
                // 显示红包首次提示
                ToastHelper.show(handler.handler.dismissListener.getHostContext(),
                        handler.handler.dismissListener.getHostResources().getString(R.string.ttdp_red_first_tip), DPToastType.NONE);
            }
        }
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
