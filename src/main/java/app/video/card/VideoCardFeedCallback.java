package app.video.card;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/** The video card's first request's answer: handled as every card list answer is (VideoCardResponseHandler). */
public class VideoCardFeedCallback extends VideoCardResponseHandler {
    public VideoCardFeedCallback(VideoCardController controller, IDPWidgetFactory.Callback callback, boolean isRefresh, int cardType) {
        super(controller, callback, isRefresh, cardType);
    }
}
