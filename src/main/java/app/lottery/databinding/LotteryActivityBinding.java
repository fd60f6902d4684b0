package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import net.sandroidsh.rxctseasy.zq.R;
import app.points.viewmodel.PointsViewModel;

/**
 * Base binding for the lottery screen. It keeps five of the seven views the constructor takes;
 * statusBar and toolbar are accepted but not stored.
 */
public abstract class LotteryActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backgroundImage;
    public final LotteryContentBinding contentBinding;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final CommonUserWalletView walletView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional. LotteryActivityBindingImpl casts array slots in this exact order,
     * so reordering them hands views to the wrong fields.
     */
    public LotteryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backgroundImage
        , LotteryContentBinding contentBinding
        , RelativeLayout rootLayout
        , AutoInsetView statusBar
        , NestedScrollView scrollView
        , RelativeLayout toolbar
        , CommonUserWalletView walletView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.walletView = walletView;
    }

    public abstract void setViewModel(PointsViewModel item);

    public static LotteryActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LotteryActivityBinding>inflateInternal(inflater, R.layout.game_lottery_fragment_dial,
            root, attachToRoot, null);
    }
}
