/*
 * Abstract binding base for a layout with a FlipViewPager and a CircleIndicator; its constructor
 * forwards only the component, root and index to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerBinding extends ViewDataBinding {
    public PagerBinding(Object component, View root, int index,
                        FlipViewPager pager, CircleIndicator indicator) {
        super(component, root, index);
    }
}
