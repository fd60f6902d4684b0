package app.ui.grid.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdLoader;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.StringValue;
import app.report.ReportPageHost;

/**
 * The two-column video grid page: its presenter ({@link GridPresenter}) pages the feed and puts ad rows in it, the
 * adapter ({@link FeedItemFactory}) shows the rows; the grid loads the next page at its end, a video row's close
 * button and an ad's dislike take that row away.
 */
public class GridFragment extends Fragment implements ReportPageHost, GridAdapter.ItemCallback, GridItemCallbacks.OnCloseListener {
    public DPWidgetGridParams gridParams = new DPWidgetGridParams();
    public final AdInfo adInfo = new AdInfo("grid");
    public final GridPresenter presenter = new GridPresenter();
    public RecyclerView recyclerView;
    public FeedItemFactory adapter;

    public static GridFragment newInstance(DPWidgetGridParams params, String adCodeId) {
        GridFragment fragment = new GridFragment();
        fragment.gridParams = params;
        fragment.adInfo.key = adCodeId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new FeedItemFactory(requireContext(), this, gridParams, recyclerView, adInfo, adInfo.key);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    presenter.requestGrid(false, false, false);
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.gridParams = gridParams;
        presenter.setAdInfo(adInfo);
        presenter.attach(this);
        loadAd();
        presenter.requestGrid(false, false, true);
    }

    /** Loads the grid's ads; one that arrives releases a first page held for it. */
    public void loadAd() {
        if (adInfo.key == null) {
            return;
        }
        AdManager.getInstance().load(adInfo, null, new AdLoader.AdViewParams() {
            @Override
            public void onListLoaded(List<AdController> ads) {
                StringValue event = new StringValue();
                event.text = adInfo.key;
                ListenerHub.getInstance().post(event);
            }

            @Override
            public void onLoadFailed(int code, String message) {
            }
        });
    }

    /** A page of rows (null when the request failed): a refresh replaces the rows, a next page adds to them. */
    public void onFeedLoaded(int code, boolean refresh, boolean isFirstPage, List<Object> items) {
        if (items == null || adapter == null) {
            return;
        }
        List<Object> rows = refresh ? new ArrayList<>() : new ArrayList<>(adapter.items);
        rows.addAll(items);
        adapter.setData(rows);
    }

    @Override
    public void onClose(View view, int position) {
        removeRow(position);
    }

    @Override
    public void onSelect(View view, int position) {
        removeRow(position);
    }

    private void removeRow(int position) {
        if (position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }
}
