/*
 * Handles a click on one tab of a NewsPagerSlidingTab. When the position differs from tab.OoooOO0,
 * it notifies oOOOO0OO if set and, when oO0oO0oo is true, may animate from the current tab to the
 * clicked one over 240 ms.
 */
package app.news.tab.click;

import android.view.View;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class TabClickListener implements View.OnClickListener {

    public final NewsPagerSlidingTab tab;
    public final int position;

    public TabClickListener(NewsPagerSlidingTab tab, int position) {
        this.tab = tab;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position != tab.OoooOO0) {
            if (tab.oOOOO0OO != null) {
                tab.oOOOO0OO.a(position);
            }

            if (tab.oO0oO0oo) {
                // Animate the indicator from the current tab to the clicked one
                NewsPagerSlidingTab.oooOo000 animator = tab.new oooOo000();
                animator.setFloatValues(0.0F, 1.0F);
                animator.setDuration(240L);
                int current = tab.OoooOO0;
                int childCount = tab.O00ooo0O.getChildCount();
                // The animator starts only when both indices fall inside the strip's child count;
                // oO00ooO0 runs either way.
                if (current >= 0 && current < childCount && position >= 0 && position < childCount) {
                    float[] bounds = new float[2];
                    tab.oO0OoOO(current, bounds);
                    animator.ooOoo_4 = bounds[0];
                    animator.OOO0 = bounds[1];
                    tab.oO0OoOO(position, bounds);
                    animator.o0OoOo = bounds[0];
                    animator.O00O00 = bounds[1];
                    animator.O00ooo0O = tab.getScrollX();
                    // Scroll offset that centers the clicked tab
                    int targetScroll;
                    if (position >= 0 && position < tab.O00ooo0O.getChildCount()) {
                        View child = tab.O00ooo0O.getChildAt(position);
                        int left = child.getLeft();
                        // Centers the child in the view: left 300, width 100, view width 400 gives
                        // 50 + 300 - 200 = 150; early tabs can give negative values.
                        targetScroll = child.getWidth() / 2 + left - tab.getWidth() / 2;
                    } else {
                        targetScroll = 0;
                    }
                    animator.ooOO0oO = targetScroll;
                    animator.removeAllUpdateListeners();
                    animator.addUpdateListener(animator);
                    animator.setInterpolator(tab.oOooooOO);
                    animator.start();
                }
                tab.oO00ooO0(position);
            }
        }

        // Runs on every click, even when the tab is already current.
        tab.ooOO0oO.setCurrentItem(position, false);
    }
}
