// Stand-in for ByteDance's content SDK: what its web pages' clients tell the page about a load.
package app.sdk.dp.internal.ad.web;

public interface WebCallback {
    /** The load finished without an error of the main page. */
    void onPageLoaded(String url);

    void onPageFinished(String url);

    void onReceivedError(String url, int errorCode, String description);
}
