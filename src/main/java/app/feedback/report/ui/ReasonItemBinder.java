/*
 * Binds each IndexedLabel to a radio-button row and reports clicks. It remembers the last selected
 * position so that the previous choice can be cleared.
 */
package app.feedback.report.ui;

import android.view.View;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.R;

import ad.feed.material.IndexedLabel;
import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;

public class ReasonItemBinder extends ItemBinder {
    public ReasonAdapter.ReasonSelectListener reasonListener;

    /**
     * -1 means nothing has been chosen yet. It is sent as the old position on the first click.
     */
    public int selectedPosition = -1;

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_report_list;
    }

    @Override
    public boolean matches(Object item, int position) {
        if (item instanceof IndexedLabel) {
            return true;
        }
        return false;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, final int position) {
        if (holder == null || !(item instanceof IndexedLabel)) {
            return;
        }

        final IndexedLabel reason = (IndexedLabel) item;

        holder.setText2(R.id.ttdp_item_radio_btn, reason.label);
        holder.setItemClickListener(R.id.ttdp_item_radio_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkOriginalLink = reason.index == 321;
                reasonListener.onReasonSelected(reason, checkOriginalLink, selectedPosition);
                selectedPosition = position;
                ((RadioButton) holder.findView(R.id.ttdp_item_radio_btn)).setChecked(true);
            }
        });
    }
}
