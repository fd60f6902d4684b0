package app.chat.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The news feed list (nf__inc_news_feed_list): the pull-to-refresh frame and its list. */
public class NfIncNewsFeedListBinding extends RootOnlyBinding {

    public final SwipeRefreshLoadingStateLayout refreshLayout;
    public final RecyclerView recyclerView;

    public NfIncNewsFeedListBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        refreshLayout = root.findViewById(R.id.nf_refresh_layout);
        recyclerView = root.findViewById(R.id.nf_recycler_view);
        root.setTag(null);
    }

    public static NfIncNewsFeedListBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf__inc_news_feed_list, parent, attachToParent);
    }
}
