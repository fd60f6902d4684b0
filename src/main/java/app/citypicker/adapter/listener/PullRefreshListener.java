/*
 * Callbacks for pull-to-refresh and for loading more at the end.
 */
package app.citypicker.adapter.listener;

public interface PullRefreshListener {
    void onRefresh();

    void onLoadMore();
}
