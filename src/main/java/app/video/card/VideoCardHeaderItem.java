/*
 * Item binder for the video card list header: it supplies the header layout resource as its item,
 * matches only Footer data, and binds nothing.
 */
package app.video.card;

import com.bytedance.sdk.dp.R;

import ad.feed.material.Footer;
import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;

public class VideoCardHeaderItem extends ItemBinder {

    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item_header;
    }

    @Override
    public boolean matches(Object data, int position) {
        return data instanceof Footer;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int position) {
    }
}
