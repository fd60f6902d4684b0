package app.news.ad.listener;

/** A search word the news detail page offers under an article: its id and its text. */
public class SearchWord {
    public String wordId;
    public String content;
}
