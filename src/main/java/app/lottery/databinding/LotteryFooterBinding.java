package app.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryFooterBinding extends ViewDataBinding {

    /**
     * All four views are accepted and dropped, so this binding exposes only its root through
     * ViewDataBinding.
     */
    public LotteryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView activityTipTitle
        , FrameLayout adLayout
        , AppCompatImageView listIcon
        , AppCompatImageView redPacketTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
