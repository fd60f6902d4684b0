/*
 * Text-chain feed widget that holds the loaded FeedItems and exposes them either as a lazily built
 * TextLinkView or as TextLinkNativeData entries. Its items are filled from outside by the
 * presenter's success path, and refresh delegates loading to the AdPlayHelper in presenter, which
 * must be set first. destroy calls AdManager's release with the params' hashCode when params are
 * set.
 */
package app.dp.textchain;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import app.feed.core.impl.widget.base.BaseFeedItem;
import app.monitor.core.stats.JsonUtils;
import app.util2.AppContextHolder;

public class TextLinkWidget extends BaseFeedItem {
    public IDPWidgetFactory.Callback callback;

    public DPWidgetTextChainParams chainParams;

    public List<FeedItem> items;
    
    public TextLinkView view;
    public AdPlayHelper presenter;


    public TextLinkWidget(String scene, DPWidgetTextChainParams chainParams, IDPWidgetFactory.Callback callback) {
        this.chainParams = chainParams;
        this.callback = callback;
    }

    @Override
    public void destroy() {
        if (chainParams != null) {
            AdManager.getInstance().release(chainParams.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> datas = new ArrayList<>();
        // Before any load items is null, giving an empty list.
        if (items != null) {
            for (FeedItem item : items) {
                datas.add(new TextLinkNativeData(item, "open_sv_daoliu_card", chainParams));
            }
        }
        return datas;
    }

    @Override
    public View getView() {
        if (view == null) {
             TextLinkView textLinkView = new TextLinkView(AppContextHolder.context);
             // items may still be null here if the view is requested before a load finishes.
             textLinkView.bind(items, chainParams, "open_sv_daoliu_card");
             view = textLinkView;
        }
        return view;
    }

    @Override
    public void refresh() {
        presenter.load(null);
    }

    @Override
    public void reportShow() {
        // chainParams must be non-null; only the first item, or null when there are none, is
        // reported.
        JsonUtils.reportEvent("video_text_chain",
                chainParams.mComponentPosition,
                chainParams.mScene,
                items != null && !items.isEmpty() ? items.get(0) : null, null);
    }

}
