package app.chat.history

import android.view.View

class ItemClickListener(val owner: ItemClickListenerOwner) : FeedAdapter.VideoItemClickListener {

    override fun onItemClick(tabId: TabModel, thumbnail: View?) {
        owner.bind(tabId, thumbnail)
    }
}
