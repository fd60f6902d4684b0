// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.bunews.tab): the scrolling channel tabs
// above the news pager. One text per page of the pager; a tap selects its page through the app's own
// app.news.tab.click.TabClickListener, which can slide the indicator under the selected tab to the tapped one.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.news.tab.click.TabClickListener;

public class NewsPagerSlidingTab extends HorizontalScrollView {
    /** One channel: its shown text and its id. */
    public static class Tab {
        public String text;
        public String id;

        public Tab(String text, String id) {
            this.text = text;
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /** Told which tab was tapped. */
    public interface OnTabClickListener {
        void a(int position);
    }

    /** Slides the indicator and the scroll from one tab to another. */
    public class oooOo000 extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        public float ooOoo_4;
        public float OOO0;
        public float o0OoOo;
        public float O00O00;
        public int O00ooo0O;
        public int ooOO0oO;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float f = (float) animation.getAnimatedValue();
            indicatorLeft = ooOoo_4 + (o0OoOo - ooOoo_4) * f;
            indicatorRight = OOO0 + (O00O00 - OOO0) * f;
            scrollTo((int) (O00ooo0O + (ooOO0oO - O00ooo0O) * f), 0);
            invalidate();
        }
    }

    /** The selected position. */
    public int OoooOO0;
    /** Told of taps. */
    public OnTabClickListener oOOOO0OO;
    /** Whether the indicator slides. */
    public boolean oO0oO0oo;
    /** The row of tab texts. */
    public final LinearLayout O00ooo0O;
    /** The pager the tabs follow. */
    public ViewPager ooOO0oO;
    /** The indicator's slide. */
    public Interpolator oOooooOO = new LinearInterpolator();

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int indicatorWidth;
    private boolean roundCorner;
    private float indicatorLeft;
    private float indicatorRight;

    public NewsPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        O00ooo0O = new LinearLayout(context);
        addView(O00ooo0O, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.RED);
    }

    public void setViewPager(ViewPager pager) {
        ooOO0oO = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                oO00ooO0(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    buildTabs();
                }
            });
        }
        buildTabs();
    }

    private void buildTabs() {
        O00ooo0O.removeAllViews();
        PagerAdapter adapter = ooOO0oO == null ? null : ooOO0oO.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView text = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            text.setText(title == null ? "" : title);
            text.setGravity(Gravity.CENTER);
            text.setPadding(24, 0, 24, 0);
            text.setOnClickListener(new TabClickListener(this, i));
            O00ooo0O.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        oO00ooO0(ooOO0oO == null ? 0 : ooOO0oO.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { pageChangeListener = listener; }
    public void setRoundCornor(boolean round) { roundCorner = round; }
    public void setEnableIndicatorAnim(boolean enable) { oO0oO0oo = enable; }
    public void setIndicatorColor(int color) { indicatorPaint.setColor(color); invalidate(); }
    public void setIndicatorWidth(int width) { indicatorWidth = width; invalidate(); }

    /** Puts the left and right edges of the indicator under the tab at the position into bounds. */
    public void oO0OoOO(int position, float[] bounds) {
        View child = O00ooo0O.getChildAt(position);
        if (child == null) {
            bounds[0] = 0;
            bounds[1] = 0;
            return;
        }
        float center = (child.getLeft() + child.getRight()) / 2f;
        float half = indicatorWidth > 0 ? indicatorWidth / 2f : child.getWidth() / 2f;
        bounds[0] = center - half;
        bounds[1] = center + half;
    }

    /** Selects the tab at the position. */
    public void oO00ooO0(int position) {
        OoooOO0 = position;
        for (int i = 0; i < O00ooo0O.getChildCount(); i++) {
            O00ooo0O.getChildAt(i).setSelected(i == position);
        }
        float[] bounds = new float[2];
        oO0OoOO(position, bounds);
        indicatorLeft = bounds[0];
        indicatorRight = bounds[1];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight();
        float top = bottom - 6;
        if (roundCorner) {
            canvas.drawRoundRect(indicatorLeft, top, indicatorRight, bottom, 3, 3, indicatorPaint);
        } else {
            canvas.drawRect(indicatorLeft, top, indicatorRight, bottom, indicatorPaint);
        }
    }
}
