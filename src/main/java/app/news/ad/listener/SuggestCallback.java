package app.news.ad.listener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ad.request.ResultCallback;
import app.model.response.JsonResponse;

/**
 * The answer to the news detail page's search-words request: the "words" of its data (each an "id" and a "word") go to
 * the page the related list's presenter is attached to; a failed request hands it null.
 */
public class SuggestCallback implements ResultCallback<JsonResponse> {
    public final NewsRelatedPresenter presenter;

    public SuggestCallback(NewsRelatedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        List<SearchWord> words = new ArrayList<>();
        JSONArray array = response.data == null ? null : response.data.optJSONArray("words");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                SearchWord word = new SearchWord();
                word.wordId = json.optString("id");
                word.content = json.optString("word");
                words.add(word);
            }
        }
        deliver(words);
    }

    @Override
    public void onFail(int code, String msg, JsonResponse response) {
        deliver(null);
    }

    private void deliver(List<SearchWord> words) {
        if (presenter.host instanceof AdPlayHelper) {
            ((AdPlayHelper) presenter.host).onSearchWordsLoaded(words);
        }
    }
}
