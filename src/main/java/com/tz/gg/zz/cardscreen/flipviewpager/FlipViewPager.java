package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The card screen's pager, laid out with a CircleIndicator under it (app.ui.binding.PagerBinding); the bindings
 * only hold it, so it is the plain ViewPager.
 */
public class FlipViewPager extends ViewPager {
    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
