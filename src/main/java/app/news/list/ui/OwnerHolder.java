/*
 * Load-more callback that asks the host's view model for the next page, passing the host's news
 * item value, or null when absent.
 */
package app.news.list.ui;

public final class OwnerHolder implements o0Ooo0O0.oooOo000.oO0oO0oO.o0oOo00.oO0OoOO {
    public final NewsSingleFragment host;

    public OwnerHolder(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }

    @Override
    public final void onLoad() {
        ((NewsSingleViewModel) host.getViewModel()).loadNews(false, host.getNewsItem() == null ? null : host.getNewsItem().getValue());
    }
}
