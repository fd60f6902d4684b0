package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

/** The base of the news feed list's binding (IncNewsFeedListBinding): the list (feed_list) and its pull-to-refresh frame (pull_to_refresh). */
public abstract class RefreshBindingBase extends ViewDataBinding {

    public final RecyclerView feedList;
    public final SwipeRefreshLoadingStateLayout pullToRefresh;

    protected RefreshBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView feedList, SwipeRefreshLoadingStateLayout pullToRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.feedList = feedList;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variable that can be set by id.
        return false;
    }
}
