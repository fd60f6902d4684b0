package app.dp.textchain;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.request.VideoApi;
import app.feed.callback.ResponseData;
import app.util2.AdLog;

/**
 * The text chain widget's presenter: asks the feed for the chain's items, which TextLinkPresenter hands to the
 * widget. loading keeps a second request out until the answer clears it.
 */
public class AdPlayHelper {
    public TextLinkWidget textChainWidget;
    public DPWidgetTextChainParams textChainParams;
    public boolean loading = false;

    public void load(IDPWidgetFactory.Callback callback) {
        // With no callback nothing is requested, as for the universal widget's presenter.
        if (callback == null) {
            AdLog.logDebug("TextLinkPresenter", "TextLinkPresenter IDPWidgetFactory.Callback is null", null);
        } else if (!loading) {
            loading = true;
            if (textChainParams != null && textChainParams.mListener != null) {
                textChainParams.mListener.onDPRequestStart(null);
            }
            ResponseData data = ResponseData.createDefault();
            // The category the chain binds and reports its items under, and the event it reports its show as.
            data.method = "open_sv_daoliu_card";
            data.requestId = "video_text_chain";
            if (textChainParams != null) {
                data.url = textChainParams.mScene;
            }
            VideoApi.getInstance().requestFeed(new TextLinkPresenter(this, callback), data, null);
        }
    }
}
