/*
 * Builds a fixed list of nine report reasons for a RecyclerView and hands clicks on them to a
 * caller's listener. The constructor passes the list to setData, then gives the listener to the
 * ReasonItemBinder that createItems stored.
 */
package app.feedback.report.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ad.feed.material.IndexedLabel;
import app.ui.reason.ReasonRecyclerAdapter;
import app.ui.adapter2.ItemBinder;

public class ReasonAdapter extends ReasonRecyclerAdapter {
    public ReasonItemBinder reasonItem;
    public List<Object> reasons;

    public ReasonAdapter(Context context, ReasonSelectListener listener) {
        super(context);
        // Order here is display order. In ReportFragment's two-column grid, nine entries make five
        // rows.
        reasons = new ArrayList<>();
        reasons.add(new IndexedLabel(318, "内容质量差"));
        reasons.add(new IndexedLabel(304, "低俗色情"));
        reasons.add(new IndexedLabel(316, "标题夸张"));
        reasons.add(new IndexedLabel(317, "封面反感"));
        reasons.add(new IndexedLabel(302, "广告软文"));
        reasons.add(new IndexedLabel(301, "内容不实"));
        reasons.add(new IndexedLabel(319, "播放问题"));
        reasons.add(new IndexedLabel(321, "抄袭"));
        reasons.add(new IndexedLabel(315, "其他问题"));
        setData(reasons);
        // The listener reaches the binder only if createItems has already run and set reasonItem
        // by this point; otherwise it is not passed on.
        if (reasonItem != null) {
            reasonItem.reasonListener = listener;
        }
    }

    @Override
    public List<ItemBinder> createItems() {
        List<ItemBinder> list = new ArrayList<>();
        // The binder is kept in reasonItem so the constructor can attach the listener to it.
        list.add(reasonItem = new ReasonItemBinder());
        return list;
    }

    public interface ReasonSelectListener {
        /**
         * 选中一个原因
         * @param reason           原因
         * @param isCopyRightItem  是否是 "抄袭" 项
         * @param oldReasonItemPos 原来选中的项位置，初始值为 -1
         */
        void onReasonSelected(IndexedLabel reason, boolean isCopyRightItem, int oldReasonItemPos);
    }
}
