/*
 * Wraps one feed item as a tappable universal-widget entry. Opening it launches the draw-play
 * activity with the item, the small draw ad code ids from the cache entry, and the host's scene
 * and listeners. It then reports a click and an activation for that same scene.
 */
package dp.universal.widget;

import android.content.Intent;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.sdk.content.core.impl.base.AppInfo;
import ad.feed.material.FeedItem;
import app.session.AppActivateReporter;
import app.cache.store2.CacheManager;
import app.util2.AppContextHolder;
import app.monitor.core.stats.JsonUtils;
import app.log.util.LogHelper;

public class AdPlayHelper extends AppInfo {
   public final DPWidgetUniversalParams params;
   public final AppActivateReporter reporter;

   /**
    * The reporter is created once per entry with the same method name passed to the superclass, so
    * every activation from this entry carries that method and the universal_interface tag.
    */
   public AdPlayHelper(FeedItem item, String method, DPWidgetUniversalParams params) {
      super(item, method);
      this.params = params;
      this.reporter = new AppActivateReporter(null, method, "universal_interface", null);
   }

   @Override
   public void enterDetail() {
      FeedItem item = this.feed;
      // With no feed item, nothing is launched and nothing is reported.
      if (item != null) {
         String sourceId = CacheManager.getInstance().entry.smallDrawCodeId;
         String sourceTag = CacheManager.getInstance().entry.smallDrawNativeCodeId;
         String scene = this.params.mScene;
         IDPNewsListener listener = this.params.mListener;
         IDPAdListener adListener = this.params.mAdListener;
         // the play activity takes its launch arguments from static fields
         DPDrawPlayActivity.item = item;
         DPDrawPlayActivity.adCodeId = sourceId;
         DPDrawPlayActivity.nativeAdCodeId = sourceTag;
         DPDrawPlayActivity.scene = scene;
         DPDrawPlayActivity.from = 14;
         DPDrawPlayActivity.listener = listener;
         DPDrawPlayActivity.adListener = adListener;
         // The new-task flag lets the launch work from a context that is not an Activity. The
         // click and activation reports run only after this launch call.
         LogHelper.startActivity(AppContextHolder.context, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
         JsonUtils.reportClick("video_universal_interface", this.params.mComponentPosition, this.params.mScene, this.feed, null);
         this.reporter.reportActivate(this.params.mScene);
      }
   }
}
