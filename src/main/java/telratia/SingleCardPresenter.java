/*
 * Starts a feed request for one single-card video. It maps the params scene to a scene name,
 * falling back to a fixed default when the mapping is empty, and builds fresh request state. It
 * then signals request start to the widget listener and sends request data built from card type,
 * scene and cover size. A response handler reports the outcome through the callback.
 */
package telratia;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.request.VideoApi;
import app.feed.callback.ResponseData;
import app.util2.AdLog;
import app.monitor.core.stats.JsonUtils;

public class SingleCardPresenter {

    public String sceneName;

    public void loadCard(DPWidgetVideoSingleCardParams params, IDPWidgetFactory.Callback callback, int type) {
        String scene = "";
        if (params != null) {
            scene = params.mScene;
        }
        // The mapped name is also kept in the field, so it reflects the latest call.
        sceneName = JsonUtils.mapScene(scene);
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "open_sv_daoliu_card";
        }

        SingleCardRequest state = new SingleCardRequest();
        state.cardType = type;
        state.params = params;
        state.sceneName = sceneName;
        // A null callback ends the call after logging, before any listener notification or
        // request.
        if (callback == null) {
            AdLog.log("TelraTiaPresenter", "TelraTiaPresenter IDPWidgetFactory.Callback is null", null);
            return;
        }
        if (state.loading) {
            return;
        }
        state.loading = true;
        if (state.params != null && state.params.mListener != null) {
            state.params.mListener.onDPRequestStart(null);
            AdLog.log("TelraTiaPresenter", "onDPRequestStart", null);
        }
        // Type 0 tags the request as video_pop and other types as video_single_card.
        String tag = state.cardType == 0 ?
                "video_pop" : "video_single_card";
        VideoApi videoApi = VideoApi.getInstance();
        SingleCardResponseHandler responseHandler = new SingleCardResponseHandler(state, callback);
        ResponseData responseData = ResponseData.createDefault();
        responseData.requestId = tag;
        responseData.method = state.sceneName;
        // The raw scene goes in url and the mapped name in method; the raw scene stays empty when
        // params are null.
        responseData.url = scene;
        if (state.params != null) {
            responseData.scaleX = state.params.mCoverWidth;
            responseData.scaleY = state.params.mCoverHeight;
        }
        videoApi.requestFeed(responseHandler, responseData, null);
    }
}
