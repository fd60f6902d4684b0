/*
 * Exposes the filtered feed items as native data entries for the host. Each stored item becomes an
 * AdPlayHelper bound to the widget's params, show events report the first item, and destroy
 * releases ad state keyed by the params' hash code. The widget has no view of its own, so getView
 * returns null.
 */
package dp.universal.widget;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import app.feed.core.impl.widget.base.BaseFeedItem;
import app.monitor.core.stats.JsonUtils;

public class UniversalWidget extends BaseFeedItem {
   public DPWidgetUniversalParams params;
   public UniversalPresenter presenter;
   public IDPWidgetFactory.Callback callback;
   public List<FeedItem> items;

   public UniversalWidget(String codeId, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
      this.params = params;
      this.callback = callback;
   }

   @Override
   public void destroy() {
      if (this.params != null) {
         AdManager.getInstance().release(this.params.hashCode());
      }

   }

   @Override
   public List<IDPNativeData> getApiDatas() {
      // Each call builds a new list of fresh wrappers. With no items loaded yet, the list is empty
      // rather than null.
      ArrayList ret = new ArrayList();
      if (this.items != null) {
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            FeedItem item = (FeedItem)iterator.next();
            ret.add(new AdPlayHelper(item, "open_sv_daoliu_card", this.params));
         }
      }

      return ret;
   }

   @Override
   public void refresh() {
      this.presenter.load((IDPWidgetFactory.Callback)null);
   }

   @Override
   public void reportShow() {
      // With no items, the show event is reported without a feed item.
      JsonUtils.reportEvent("video_universal_interface", this.params.mComponentPosition, this.params.mScene, this.items == null || this.items.isEmpty() ? null : (FeedItem)this.items.get(0), null);
   }

   @Override
   public View getView() {
      return null;
   }
}
