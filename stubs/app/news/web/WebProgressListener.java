// Stand-in for ByteDance's content SDK: what its news detail page hears of a web view's load (progress in percent, an
// error with the failing address, the finished page).
package app.news.web;

public interface WebProgressListener {
    void onProgress(int progress);

    void onError(String url, int errorCode, String description);

    void onPageFinished(String url);
}
