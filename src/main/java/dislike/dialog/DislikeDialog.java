/*
 * Shows a full-screen, dimmed dialog whose content panel sits beside an anchor view with an arrow
 * pointing at it, and animates both its first appearance and page changes. The constructor
 * inflates the layout, wires up the arrows and page flipper, and sizes the window. setLayoutTarget
 * then stores a target, and the next onWindowFocusChanged uses it once to pick the side of the
 * anchor with more room, set the arrow margin, position the panel and show it. The chosen side,
 * arrow visibility and final y are kept in layoutState, which animateToPage reads when sliding
 * between pages. show adds the dialog to DislikeManager's weak map and dismiss removes it.
 */
package dislike.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

import java.util.WeakHashMap;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

/**
 * 不感兴趣 dialog
 */
public class DislikeDialog extends DislikeBaseDialog implements DislikeLayoutCallback, PageHost.LayoutTargetOwner {
    /**
     * Source of the vertical bounds (offsetY and limit) that placement is clamped to; when it is
     * null, onWindowFocusChanged skips placement.
     */
    public DislikeDialogState manager;
    /**
     * Holds the same state object and is handed to the page, so the dialog and the page read the
     * state through one shared reference.
     */
    public DislikeManagerRef managerRef;
    public DPDislikeDialogLinear dialogLayout;
    public DPNewDPDislikeRelativeLayout contentView;
    public ImageView topArrow;
    public ImageView bottomArrow;
    public PageHost pageHost;
    public DislikePage[] pages;
    public DPPageFlipper pageFlipper;
    public Resources resources;
    /**
     * Index of the page currently shown; animateToPage uses it as the start of its slide.
     */
    public int currentIndex = 0;
    /**
     * Set by setLayoutTarget and cleared by the first focus change that uses it, so placement runs
     * once for each target.
     */
    public DislikeLayoutCallback.LayoutTarget layoutListener;
    /**
     * True when the panel hangs below the anchor with the arrow on its top edge; it selects the
     * direction of the reveal animation.
     */
    public boolean arrowAbove;

    /**
     * Shared placement result (isTop meaning the panel is above the anchor, mArrowVisible, y,
     * animateOnShow), written during placement and read by animateToPage.
     */
    public PositionCalculator.PositionState layoutState;
    public View anchor;
    public WindowManager.LayoutParams windowParams;

    /**
     * Returns null instead of throwing for a null or empty array or for any index outside
     * 0..length-1, so callers only need a null check.
     */
    public final DislikePage getPage(int pageIndex) {
        if (this.pages != null && this.pages.length > 0 && pageIndex < this.pages.length && pageIndex >= 0) {
            return pages[pageIndex];
        }
        return null;
    }

    /**
     * Exactly one arrow is visible afterwards: the top one when the panel is below the anchor, the
     * bottom one otherwise; requestLayout makes the content measure again.
     */
    public void setArrowsVisible(boolean showTopArrow) {
        ScreenUtils2.setVisibility(this.topArrow, showTopArrow ? View.VISIBLE : View.GONE);
        ScreenUtils2.setVisibility(this.bottomArrow, showTopArrow ? View.GONE : View.VISIBLE);
        this.contentView.requestLayout();
    }

    /**
     * Used when the panel cannot fit on the chosen side and is shifted over the anchor.
     */
    public void hideArrows() {
        topArrow.setVisibility(View.GONE);
        bottomArrow.setVisibility(View.GONE);
    }


    /**
     * The content view's own right margin, subtracted from the arrow's distance to the window's
     * right edge to get the arrow's margin inside the content view.
     */
    public int getRightMargin() {
        ViewGroup.MarginLayoutParams arrLp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        return arrLp.rightMargin;
    }

    /**
     * Sends cancel through dismiss so both paths unregister the dialog and release the activity.
     */
    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void dismiss() {

        // instanceof is false once activity is null after an earlier dismiss, so a second call
        // takes the else branch; a finishing or destroyed activity skips super.dismiss, exceptions
        // are swallowed, and the cleanup below runs in every case.
        if (activity instanceof Activity) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    super.dismiss();
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                super.dismiss();
            } catch (Exception ignored) {
            }
        }
        WeakHashMap<Object, Object> activeDialogs = DislikeManager.getInstance().activeDialogs;
        if (activeDialogs != null) {
            activeDialogs.remove(this);
        }
        this.activity = null;
    }

    /**
     * Measured height, which is 0 until the view has been measured.
     */
    public int getContentHeight() {
        return contentView.getMeasuredHeight();
    }

    @Override
    public void setLayoutTarget(DislikeLayoutCallback.LayoutTarget layoutListener) {
        this.layoutListener = layoutListener;
    }


    public int getBottomArrowHeight() {
        int height = bottomArrow.getHeight();
        return height;
    }

    /**
     * Both arrow getters return the laid-out height, which is 0 before layout; callers use the
     * bottom arrow's height when the top one reports 0.
     */
    public int getTopArrowHeight() {
        int height = topArrow.getHeight();
        return height;
    }

    /**
     * An index with no page does nothing; otherwise layoutArrow recomputes layoutState for the new
     * height and a 300 ms animation between the two o0OoOo entries drives SlideAnimationListener.
     */
    public void animateToPage(int toPageIndex) {
        DislikePage page = getPage(toPageIndex);
        if (page != null) {
            contentView.setClipAnimationEnable(false);
            // Orientation, position, arrow visibility and y are read before layoutArrow runs,
            // because the check below compares them with what it writes.
            boolean orientation = layoutState.isTop;
            float toX = contentView.getX();
            float toY = contentView.getY();
            int[] pageHeights = ((DPPageFlipper) pageHost).o0OoOo;
            int oldScrollY = pageHeights[currentIndex];
            int scrollY = pageHeights[toPageIndex];
            boolean oldFitsDialog = layoutState.mArrowVisible;
            int oldLayoutY = layoutState.y;
            // Example: o0OoOo[current] 0, o0OoOo[target] 200 and a measured content height of 400
            // give newHeight 600.
            int newHeight = scrollY - oldScrollY + getContentHeight();
            PositionCalculator instance = PositionCalculator.getInstance();
            Context context = AppContextHolder.context;
            View anchor = this.anchor;

            instance.layoutArrow(context, this, anchor, newHeight);
            int defaultTranslationY = 0;
            // When the arrow was visible before but layoutArrow now marks it hidden, both arrows
            // are hidden and the change in layoutState.y goes to the slide listener; otherwise 0
            // goes.
            if (oldFitsDialog && !layoutState.mArrowVisible) {
                hideArrows();
                defaultTranslationY = layoutState.y - oldLayoutY;
            }
            ValueAnimator animator = ValueAnimator.ofInt(oldScrollY, scrollY).setDuration(300L);
            // The same 300 ms ease curve used by the reveal animations.
            animator.setInterpolator(new PathInterpolator(0.14f, 1.0f, 0.34f, 1.0f));
            animator.addUpdateListener(new SlideAnimationListener(this, scrollY, oldScrollY, orientation, defaultTranslationY, toX, toY));
            animator.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The pending target must be a PositionCalculator.LayoutTarget or the cast throws; its
        // anchorView, not the constructor's anchor, drives placement.
        if (this.layoutListener != null) {

            PositionCalculator.LayoutTarget listener = (PositionCalculator.LayoutTarget) this.layoutListener;
            PositionCalculator.getInstance();
            Context context = listener.anchorView.getContext();
            View view = listener.anchorView;

            if (view != null && context != null) {
                if (this.manager != null) {
                    DislikeDialogState.LayoutState bounds = this.manager.getLayoutState();
                    if (this.layoutState != null) {
                        this.layoutListener = null;
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        ScreenUtils2.initScreenSize(context);
                        int screenWidth = ScreenUtils2.screenWidth;
                        ScreenUtils2.initScreenSize(context);
                        int screenHeight = ScreenUtils2.screenHeight;
                        ScreenUtils2.getStatusBarHeight(context);
                        int width = view.getWidth();
                        // Distance from the screen's right edge to the anchor's padded midpoint
                        // plus a shift dimension; screen width 1080, anchor x 900, width 100, no
                        // padding and no shift give 1080 - 50 - 900 = 130.
                        int arrowX = screenWidth - (view.getPaddingLeft() + width - view.getPaddingRight()) / 2 - location[0]
                                + (int) context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
                        int anchorY = location[1];
                        int height = view.getHeight();
                        // offsetY and limit narrow the usable band to top..bottom; if they leave
                        // no room (top >= bottom), the full screen height is used with top 0.
                        // Example: offsetY 100 and limit 1800 on a 2000 px screen give top 100 and
                        // an effective height of 1800.
                        int top = Math.max(bounds.offsetY, 0);
                        int bottom = Math.min(screenHeight, bounds.limit);
                        if (top >= bottom) {
                            top = 0;
                        } else {
                            screenHeight = bottom;
                        }
                        // Space below is measured from the anchor's bottom edge and space above
                        // from its top edge; a tie puts the panel above.
                        int spaceBelow = screenHeight - anchorY - height;
                        int spaceAbove = anchorY - top;
                        int barSpace = context.getResources()
                                .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
                        int targetY;
                        // place the dialog on the side of the anchor that has more room
                        if (spaceBelow > spaceAbove) {
                            setArrowsVisible(true);
                            targetY = anchorY + height;
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) topArrow.getLayoutParams();
                            // Before the first layout getWidth is 0, so the arrow is measured with
                            // unspecified specs to get a width for centring it on arrowX.
                            if (topArrow.getWidth() == 0) {
                                topArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowX - topArrow.getMeasuredWidth() / 2 - getRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowX - topArrow.getWidth() / 2 - getRightMargin();
                            }
                            int radius = AppContextHolder.context.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            // Any margin below the corner-radius dimension, including a negative
                            // one for an anchor near the right edge, is replaced by half that
                            // radius.
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            topArrow.setLayoutParams(arrowParams);
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // The panel fits only when the space is strictly larger than content
                            // plus bar spacing; otherwise it moves up by the shortfall plus one
                            // arrow height and shows no arrows. Example: space 300, content 400,
                            // spacing 20 and arrow 30 move targetY up by 120 + 30 = 150.
                            if (spaceBelow > getContentHeight() + barSpace) {
                                layoutState.mArrowVisible = true;
                            } else {
                                hideArrows();
                                targetY -= getContentHeight() + barSpace - spaceBelow + arrowHeight;
                                layoutState.mArrowVisible = false;
                            }
                            arrowAbove = true;
                            layoutState.isTop = false;
                        } else {
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams();
                            if (bottomArrow.getWidth() == 0) {
                                bottomArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowX - bottomArrow.getMeasuredWidth() / 2 - getRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowX - bottomArrow.getWidth() / 2 - getRightMargin();
                            }
                            int radius = AppContextHolder.context.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            bottomArrow.setLayoutParams(arrowParams);
                            setArrowsVisible(false);
                            arrowAbove = false;
                            int contentHeight = getContentHeight();
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // The panel's bottom meets the anchor's top; if spaceAbove is not
                            // strictly larger than content plus spacing, it moves down by the
                            // shortfall plus one arrow height, so space 300, content 400, spacing
                            // 20 and arrow 30 add 150.
                            targetY = anchorY - contentHeight;
                            int requiredSpace = contentHeight + barSpace;
                            if (spaceAbove > requiredSpace) {
                                layoutState.mArrowVisible = true;
                            } else {
                                layoutState.mArrowVisible = false;
                                hideArrows();
                                targetY = requiredSpace - spaceAbove + arrowHeight + targetY;
                            }
                            layoutState.isTop = true;
                        }
                        // On wide screens the flipper gets a fixed width of maxWidth on the right;
                        // otherwise it spans the parent between both edges. With 16 px side
                        // padding and a 300 px max width, any screen wider than 332 px gets the
                        // fixed width.
                        RelativeLayout.LayoutParams flipperParams = (RelativeLayout.LayoutParams) pageFlipper.getLayoutParams();
                        int maxWidth = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);
                        ScreenUtils2.initScreenSize(AppContextHolder.context);
                        if (ScreenUtils2.screenWidth
                                > resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding)
                                * 2 + maxWidth) {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.width = maxWidth;
                        } else {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            flipperParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        pageFlipper.setLayoutParams(flipperParams);
                        // With animateOnShow the panel is placed at the dialog and content margins
                        // plus targetY and shown, then revealed by a 300 ms clip animation, but
                        // only if it already has a nonzero measured size.
                        if (layoutState.animateOnShow) {
                            ViewGroup.MarginLayoutParams dialogParams = (ViewGroup.MarginLayoutParams) dialogLayout.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                            contentView.setX(dialogParams.leftMargin + contentParams.leftMargin);
                            contentView.setY(dialogParams.topMargin + targetY + contentParams.topMargin);
                            show();
                            if (contentView.getMeasuredWidth() > 0 && contentView.getMeasuredHeight() > 0) {
                                contentView.setClipAnimationEnable(true);
                                int measuredHeight = contentView.getMeasuredHeight();
                                // Below the anchor the clip runs from 0 to full height through
                                // UpwardAnimationListener; above it, setFromBottomToTop(true) is
                                // set and the clip runs from full height down to 0 through
                                // DislikeAnimationListener.
                                if (arrowAbove) {
                                    ValueAnimator animator = ValueAnimator.ofInt(0, measuredHeight).setDuration(300L);
                                    contentView.setFromBottomToTop(false);
                                    animator.setInterpolator(new PathInterpolator(0.14f, 1.0f, 0.34f, 1.0f));
                                    animator.addUpdateListener(new UpwardAnimationListener(this));
                                    animator.start();
                                } else {
                                    ValueAnimator animator = ValueAnimator.ofInt(measuredHeight, 0).setDuration(300L);
                                    contentView.setFromBottomToTop(true);
                                    animator.setInterpolator(new PathInterpolator(0.14f, 1.0f, 0.34f, 1.0f));
                                    animator.addUpdateListener(new DislikeAnimationListener(this));
                                    animator.start();
                                }
                            }
                        } else if (layoutState.isTop) {
                            ViewGroup.MarginLayoutParams dialogParams = (ViewGroup.MarginLayoutParams) dialogLayout.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                            contentView.setX(dialogParams.leftMargin + contentParams.leftMargin);
                            contentView.setY(dialogParams.topMargin + targetY + contentParams.topMargin);
                            show();
                        }
                        // Stored for animateToPage; clearing animateOnShow keeps a later placement
                        // from replaying the reveal.
                        layoutState.y = targetY;
                        layoutState.animateOnShow = false;
                    }
                }
            }
        }

        boolean pending = pendingLayout;
        if (pending != pendingLayout) {
            pendingLayout = pending;
        }
    }

    /**
     * Builds the view tree and window setup; the anchor is kept for animateToPage, while placement
     * uses the layout target's anchor.
     */
    public DislikeDialog(Activity activity, DislikeDialogState state, View anchor) {
        super(activity, R.style.ttdp_dislike_dialog_style);
        // The translucent status flag lets the full-screen window extend under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        this.manager = state;
        this.anchor = anchor;
        this.managerRef = new DislikeManagerRef(state);
        this.resources = AppContextHolder.context.getResources();
        // Inflated from the application context rather than the activity, with no parent view.
        this.dialogLayout = (DPDislikeDialogLinear) ((LayoutInflater) AppContextHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ttdp_dislike_dialog_layout, null);
        this.contentView = (DPNewDPDislikeRelativeLayout) dialogLayout.findViewById(R.id.ttdp_dislike_content_view);


        // The arrows, flipper and pages are found and set up only when the content view exists.
        if (this.contentView != null) {
            this.topArrow = (ImageView) this.contentView.findViewById(R.id.ttdp_dislike_top_arrow);
            this.pageFlipper = (DPPageFlipper) this.contentView.findViewById(R.id.ttdp_dislike_main_layout);
            this.bottomArrow = (ImageView) this.contentView.findViewById(R.id.ttdp_dislike_bottom_arrow);
            DislikeRelativeLayout layout = this.contentView;
            if (this.pageFlipper != null) {
                layout.mainLayout = this.pageFlipper;
            }
            this.pageHost = this.pageFlipper;

            // Three slots with only the first filled, so getPage returns null for indexes 1 and 2
            // and animateToPage ignores them.
            this.pages = new DislikePage[3];
            this.pages[0] = new DislikePageHolder(this.pageFlipper, this, managerRef);

            this.pageFlipper.removeAllViews();
            this.pageFlipper.setMeasureAllChildren(false);
            this.pageFlipper.O00ooo0O = true;
            this.pageFlipper.ooOO0oO = this;
            // Evaluates to 1, so each array below has one slot and the oooOo000 loop runs once.
            this.pageFlipper.ooOoo = Math.min(32, Math.max(1, 1));
            this.pageFlipper.OOO0 = new int[1];
            this.pageFlipper.O00O00 = new int[1];
            this.pageFlipper.o0OoOo = new int[1];
            // Every OOO0 slot starts at -1 before the flipper's setup calls run.
            for (int i = 0; i < this.pageFlipper.OOO0.length; i++) {
                this.pageFlipper.OOO0[i] = -1;
            }
            for (int i = 0; i < this.pageFlipper.ooOoo; i++) {
                this.pageFlipper.oooOo000(i);
            }
            this.pageFlipper.o0Ooo00(0);
        }

        this.dialogLayout.setListenerView(contentView);
        this.dialogLayout.setListener(new DPDislikeDialogLinear.o0Ooo00() {
        });
        this.layoutState = new PositionCalculator.PositionState();
        setContentView(this.dialogLayout);
        // Touching outside or pressing back cancels, which goes through dismiss.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        windowParams = window.getAttributes();
        // Full-screen window anchored top-right with no window animation and a 0.3 dim; the panel
        // moves inside it with setX/setY, and arrow offsets are measured from the right edge.
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.alpha = 1.0f;
        windowParams.windowAnimations = 0;
        windowParams.dimAmount = 0.3f;
        window.setAttributes(windowParams);
        contentView.setCallback(new DislikeRelativeLayout.DislikeCallback() {
            @Override
            public void onCallback() {
            }
        });
    }

    public boolean pendingLayout = false;

    /**
     * Moves the panel relative to its parent directly, without the placement logic.
     */
    public void setPosition(float f, float f2) {
        this.contentView.setX(f);
        this.contentView.setY(f2);
    }

    @Override
    public void show() {
        // The dialog is added to the weak map after the base show call, which skips the actual
        // show while the activity is finishing; dismiss removes the entry.
        super.show();
        WeakHashMap<Object, Object> activeDialogs = DislikeManager.getInstance().activeDialogs;
        if (activeDialogs != null) {
            activeDialogs.put(this, null);
        }
    }

    /**
     * Mutable holder for the dialog state, shared by the dialog and its page.
     */
    public static class DislikeManagerRef {
        public DislikeDialogState manager;

        public DislikeManagerRef(DislikeDialogState manager) {
            this.manager = manager;
        }
    }

    /**
     * Supplies the vertical band placement must stay within: offsetY is raised to at least 0 and
     * limit is lowered to at most the screen height before use.
     */
    public interface DislikeDialogState {
        LayoutState getLayoutState();

        class LayoutState {
            public int offsetY;
            public int limit;
        }
    }

}
