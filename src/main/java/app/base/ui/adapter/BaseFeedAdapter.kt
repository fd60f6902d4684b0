package app.base.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.VideoItemClickListener
import com.drakeet.multitype.ItemViewBinder

/** Base of the feed's image rows (ImageFeedAdapter, NewFeedAdapter): a list binder of any item, whose rows' taps go to [presenter]. */
abstract class BaseFeedAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract val presenter: VideoItemClickListener
}
