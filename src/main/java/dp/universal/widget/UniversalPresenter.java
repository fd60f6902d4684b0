/*
 * Starts a feed request for the universal widget, one at a time. It notifies the host listener
 * first and hands the results to a UniversalRequestCallback, which fills the widget and calls the
 * factory callback.
 */
package dp.universal.widget;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.request.VideoApi;
import app.feed.callback.ResponseData;
import app.util2.AdLog;

public class UniversalPresenter {
   public UniversalWidget widget;
   /**
    * Set while a request is in flight. UniversalRequestCallback clears it on success, on an empty
    * result and on failure, so further load calls are ignored until one of those happens.
    */
   public boolean loading = false;
   public DPWidgetUniversalParams params;

   public UniversalPresenter() {
   }

   public void load(IDPWidgetFactory.Callback callback) {
      if (callback == null) {
         AdLog.logDebug("UniversalPresenter", "UniversalPresenter IDPWidgetFactory.Callback is null", null);

      } else if (!this.loading) {
         this.loading = true;
         if (this.params != null && this.params.mListener != null) {
            this.params.mListener.onDPRequestStart(null);
            AdLog.logDebug("UniversalPresenter", "onDPRequestStart", null);
         }

         VideoApi api = VideoApi.getInstance();
         UniversalRequestCallback requestCallback = new UniversalRequestCallback(this, callback);
         ResponseData data = ResponseData.createDefault();
         data.method = "open_sv_daoliu_card";
         data.requestId = "video_universal_interface";
         data.url = this.params.mScene;
         data.page = this.params.mArticleLevel.getLevel();
         api.requestFeed(requestCallback, data, null);
      }
   }
}
