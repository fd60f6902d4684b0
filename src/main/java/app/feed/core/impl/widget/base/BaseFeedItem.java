package app.feed.core.impl.widget.base;

import android.view.View;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.Collections;
import java.util.List;

/**
 * One content element a widget load hands to its callback: its view and the facts of its item, and its show
 * report; destroy lets go of what it holds. A widget without a view of its own (the universal one) hands its
 * items out as native data instead, and refresh loads them again; the facts of an element without one item are
 * empty.
 */
public abstract class BaseFeedItem {

    public abstract View getView();

    public abstract void reportShow();

    public long getPublishTime() {
        return 0;
    }

    public String getUserName() {
        return "";
    }

    public int getCommentCount() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public List<IDPNativeData> getApiDatas() {
        return Collections.emptyList();
    }

    public void refresh() {
    }

    public abstract void destroy();
}
