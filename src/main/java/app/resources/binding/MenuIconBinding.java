/*
 * Abstract binding base for a menu item layout. It exposes the title, subtitle and summary text
 * views and the icon views as public final fields, and keeps the bound MenuDetail in mMenuItem. It
 * leaves setMenuItem to a subclass such as MenuIconBindingImpl, which stores the item and
 * schedules a rebind that fills those text views.
 */
package app.resources.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cache.model.MenuDetail;

/**
 * 菜单图标布局
 */
public abstract class MenuIconBinding extends ViewDataBinding {

    public final TextView iconSubTitleTv;

    public final TextView iconSummaryTv;

    public final TextView titleText;

    public final ImageView iconImage;

    public final LottieAnimationView lottieIcon;

    public MenuDetail mMenuItem;

    public MenuIconBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageView itemMenuArrowIv, final TextView itemMenuIconTv, final ImageView itemMenuIconIv
        , final FrameLayout itemMenuIconLayout, final LottieAnimationView itemMenuIconLottie
        , final TextView itemMenuIconSubTitleTv, final TextView itemMenuIconSummaryTv) {
        super(bindingComponent, root, localFieldCount);
        // iconSubTitleTv receives the itemMenuIconSubTitleTv argument and iconSummaryTv the
        // itemMenuIconSummaryTv argument. MenuIconBindingImpl passes slots 2 and 1 for them.
        this.iconSubTitleTv = itemMenuIconSubTitleTv;
        this.iconSummaryTv = itemMenuIconSummaryTv;
        this.titleText = itemMenuIconTv;
        this.iconImage = itemMenuIconIv;
        this.lottieIcon = itemMenuIconLottie;
    }

    /**
     * Null until setMenuItem has been called.
     */
    public MenuDetail getMenuItem() {
        return mMenuItem;
    }

    public abstract void setMenuItem(MenuDetail menuItem);
}
