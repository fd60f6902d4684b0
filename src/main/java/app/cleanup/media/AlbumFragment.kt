/*
 * Shows a dialog with a two-column grid of HeaderEntry items, bound through a BinderRegistry that
 * maps HeaderEntry to a BucketAdapter. The registry is built lazily on the first read of adapter_.
 * createView does that read last, after inflating AlbumBinding, wiring the cancel button and
 * setting up the grid and spacing decoration. Both heights are fixed dp sizes scaled by a density
 * value and rounded to pixels.
 */
package app.cleanup.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.binder.core.BinderRegistry
import app.base.dialog.BaseDialogFragment
import app.base.ui.AppComponentHolder
import app.cleanup.adapter2.BucketAdapter
import app.cleanup.databinding.AlbumBinding
import ui.fragment.base.OnItemClickListener
import app.media.model.HeaderEntry
import app.ui.border.SizedColorDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import app.util.reflect.ReflectCall

class AlbumFragment : BaseDialogFragment() {
    companion object

    private lateinit var binding: AlbumBinding

    var items: MutableList<HeaderEntry> = mutableListOf()


    var adapter: OnItemClickListener? = null

    /**
     * Built once, on first access; the BucketAdapter's click listener keeps a reference to this
     * fragment.
     */
    private val adapterLazy: Lazy<BinderRegistry> = lazy {

        BinderRegistry().apply {
            register(
                HeaderEntry::class.java,
                BucketAdapter().apply {
                    itemClickListener = ItemClickListener(this@AlbumFragment)
                }
            )
        }
    }

    override val fullHeight: Int
        get() {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 gives 858.0 +
            // 0.5 = 858.5, which becomes 858.
            return (ReflectCall.call(byteArrayOf(), 37, resources).density * 312f + 0.5f).toInt()
        }

    override val previewHeight: Int
        get() {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // Same rounding for 473: density 2.0 gives 946.0 + 0.5 = 946.5, which becomes 946.
            return (ReflectCall.call(byteArrayOf(), 37, resources).density * 473f + 0.5f).toInt()
        }

    val adapter_: BinderRegistry
        get() = adapterLazy.value


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumBinding.inflate(inflater, container, false)

        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            2
        )
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so the sized drawable spaces items
        // that sit side by side in a row.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireActivity(), 0).apply {
                // 7dp spacing between grid items
                val resources = AppComponentHolder.baseAppComponent.context().resources
                setDrawable(
                    SizedColorDrawable(
                        (ReflectCall.call(byteArrayOf(), 37, resources).density * 7f + 0.5f).toInt()
                    )
                )
            }
        )
        // Reading adapter_ here creates the lazy registry if it does not exist yet.
        binding.recyclerView.adapter = adapter_

        return binding

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
