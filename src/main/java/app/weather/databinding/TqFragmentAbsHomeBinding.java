package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dn.cxs.dragonking.weather.widget.NewsScrollView;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/**
 * Binding of layout tq_fragment_abs_home, the weather home: the pull-to-refresh frame, the scroll view that goes on from
 * the weather to the news, the weather and news frames, the header's fading background and the header's frame.
 */
public class TqFragmentAbsHomeBinding extends RootOnlyBinding {
    public final SwipeRefreshLayout refreshing;
    public final NewsScrollView newsState;
    public final FrameLayout tqHomeMainLayout;
    public final FrameLayout tqHomeNewsLayout;
    public final View topBgView;
    public final FrameLayout tqHomeHeader;

    public TqFragmentAbsHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.refreshing = root.findViewById(R.id.refreshing);
        this.newsState = root.findViewById(R.id.news_state);
        this.tqHomeMainLayout = root.findViewById(R.id.tq_home_main_layout);
        this.tqHomeNewsLayout = root.findViewById(R.id.tq_home_news_layout);
        this.topBgView = root.findViewById(R.id.top_bg_view);
        this.tqHomeHeader = root.findViewById(R.id.tq_home_header);
        root.setTag(null);
    }

    public static TqFragmentAbsHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tq_fragment_abs_home, parent, attachToParent);
    }
}
