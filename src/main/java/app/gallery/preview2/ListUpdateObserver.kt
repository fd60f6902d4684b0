package app.gallery.preview2

import androidx.lifecycle.Observer
import app.cleanup.media.AlbumFragment
import browse.album.main.GalleryActivity

class ListUpdateObserver<T>(private val viewModel: GalleryActivity) : Observer<List<T>> {

    override fun onChanged(list: List<T>) {
        if (viewModel.albumFragment == null) {
            viewModel.albumFragment = AlbumFragment()
            viewModel.albumFragment!!.itemBinder = MediaItemBinder(this)
        }

        viewModel.albumFragment?.apply {
            items.clear()
            items.addAll(list)
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }
}
