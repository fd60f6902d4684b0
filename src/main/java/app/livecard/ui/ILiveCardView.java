package app.livecard.ui;

import java.util.List;

/**
 * The live-card page as its presenter sees it: what the presenter hands its listener (onDataLoaded) is the page's
 * load result.
 */
public interface ILiveCardView extends LiveCardListener {

    void onLoadResult(boolean isRefresh, List list);

    @Override
    default void onDataLoaded(boolean refresh, List data) {
        onLoadResult(refresh, data);
    }
}
