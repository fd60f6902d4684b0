package app.news.ad.listener;

import java.util.List;

/**
 * The news detail page as its related list's presenter (NewsRelatedPresenter) reports to it: a page of related items
 * (onItemsLoaded hands it on as onRelatedDataLoaded) and the search words its SuggestCallback loads.
 */
public interface AdPlayHelper extends NewsRelatedView {
    void onRelatedDataLoaded(List items);

    /** The words, or null when the request failed. */
    void onSearchWordsLoaded(List words);

    @Override
    default void onItemsLoaded(List<Object> items) {
        onRelatedDataLoaded(items);
    }
}
