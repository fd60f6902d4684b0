/*
 * Pushes each emitted list of header entries into the gallery's album fragment, creating the
 * fragment and its adapter on first use.
 */
package app.gallery.preview2

import androidx.lifecycle.Observer
import app.cleanup.media.AlbumFragment
import app.gallery.viewer.GalleryActivity
import app.media.model.HeaderEntry

class ListUpdateObserver<T>(val viewModel: GalleryActivity) : Observer<List<T>> {

    override fun onChanged(list: List<T>) {
        if (viewModel.albumFragment == null) {
            viewModel.albumFragment = AlbumFragment()
            viewModel.albumFragment!!.adapter = MenuActionTwo(this)
        }

        viewModel.albumFragment?.apply {
            // Clearing first makes the fragment show only the latest list.
            items.clear()
            @Suppress("UNCHECKED_CAST")
            items.addAll(list as List<HeaderEntry>)
            adapter_.setData(items)
            adapter_.notifyDataSetChanged()
        }
    }
}
