package app.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding for the included lottery content layout. Eight of the ten views passed in are kept as
 * fields.
 */
public abstract class LotteryContentBinding extends ViewDataBinding {
    public final FrameLayout footerLayout;
    public final AppCompatImageView footIcon;
    public final AppCompatImageView dialIcon;
    public final AppCompatImageView pointerIcon;
    public final RecyclerView listView;
    public final LottieAnimationView pointerAnim;
    public final AppCompatImageView listIcon;
    public final ResidueDegreeView residueView;

    /**
     * Parameters are matched by position to array slots in LotteryContentBindingImpl. Several
     * share the type AppCompatImageView, so a reordering swaps views without any cast failure.
     */
    public LotteryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView activityTipTitle
        , FrameLayout footerLayout
        , AppCompatImageView footIcon
        , AppCompatImageView dialIcon
        , AppCompatImageView pointerIcon
        , RecyclerView listView
        , LottieAnimationView pointerAnim
        , AppCompatImageView listIcon
        , AppCompatImageView redPacketTitle
        , ResidueDegreeView residueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.footIcon = footIcon;
        this.dialIcon = dialIcon;
        this.pointerIcon = pointerIcon;
        this.listView = listView;
        this.pointerAnim = pointerAnim;
        this.listIcon = listIcon;
        this.residueView = residueView;
    }
}
