/*
 * Builds a dialog that lists console items supplied by a subclass. Each item computes a status
 * line asynchronously and then asks the list to redraw its row. After the activity is created,
 * loadItems supplies the list, and an adapter is built and attached to the subclass's
 * RecyclerView. Then one coroutine per item runs checkState. Items learn their row through
 * position and report back through changeListener, both of which addItem sets, so subclasses must
 * build their list with addItem for refreshes to reach the right row.
 */
package app.console.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.BaseDialogFragment
import app.base.ui.AppComponentHolder
import app.base.ui.ResourceConfig
import app.console.databinding.PppItemConsoleBinding
import app.coroutines.DispatcherTypes
import app.embed.codec.Base64Decrypt
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.border.SizedColorDrawable
import app.ui.decoration.DividerDecoration
import app.util.ResultCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsConsoleFragment : BaseDialogFragment() {

    var adapterField: BaseListAdapter<ConsoleViewHolder, ConsoleItem>? = null

    abstract val recyclerView: RecyclerView

    /**
     * Reading this before the coroutine in onActivityCreated has stored adapterField throws, so it
     * is only usable once loading has finished.
     */
    val adapter: BaseListAdapter<ConsoleViewHolder, ConsoleItem>
        get() =
            adapterField ?: throw UninitializedPropertyAccessException(
                "lateinit property ${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174)} has not been initialized"
            )

    /**
     * Null results are ignored. Otherwise the item's stored position picks the row to rebind; for
     * example, the third item added through addItem has position 2.
     */
    val itemChangeListener = ResultCallback<ConsoleItem> {
        it ?: return@ResultCallback
        adapter.notifyItemChanged(it.position)
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * The position is the list size before adding, so items added to an empty list get 0, 1, 2 and
     * so on. These match their adapter indexes as long as the list is not reordered or filtered.
     */
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = list.size
        item.changeListener = itemChangeListener
        list.add(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val list = loadItems()
            val adapter = ConsoleAdapter(requireContext(), list)
            this@AbsConsoleFragment.adapterField = adapter
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
                addItemDecoration(DividerDecoration(requireContext(), 1).apply {
                    setDrawable(SizedColorDrawable(1).apply {
                        color = 0xffe9e9e9.toInt()
                    })
                })
            }
            // Each item resolves its state in its own coroutine.
            list.forEach {
                // These are launched only after adapterField is set, so a listener fired by any
                // item finds the adapter ready.
                lifecycleScope.launch {
                    it.checkState()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val previewHeight: Int get() {
        return (ResourceConfig.screenHeight() * 0.85f).toInt()
    }

    override val fullHeight: Int get() {
        return ResourceConfig.screenWidth() - (context?.dpToPx(48) ?: 48)
    }

    class ConsoleAdapter(context: Context, list: List<ConsoleItem>) :
        BaseListAdapter<ConsoleViewHolder, ConsoleItem>(context, list) {

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            val itemData = getItem(position)
            itemData?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(
                PppItemConsoleBinding.inflate(
                    inflater, parent, false
                )
            )
        }
    }

    class ConsoleViewHolder(binding: PppItemConsoleBinding) : BindingViewHolder<Any?, PppItemConsoleBinding>(binding),
        View.OnClickListener {

        fun bind(item: ConsoleItem) {
            binding.data = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION while the row is being removed or has no layout
            // position yet, and the click is then dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                binding.data?.onClick(view?.context, position)
            }
        }

        /**
         * This is the generic entry point from BindingViewHolder. Data that is not a ConsoleItem
         * makes the cast throw ClassCastException.
         */
        override fun bind(data: Any?, type: Int) {
            bind(data as ConsoleItem)
        }

    }

    abstract class ConsoleItem(
        @JvmField var title: CharSequence
    ) {

        @JvmField var position = -1
        @JvmField var statusText: CharSequence = ""
        @JvmField var key = ""
        var changeListener: ResultCallback<ConsoleItem>? = null

        abstract suspend fun checkState()

        open fun onClick(context: Context?, adapterPosition: Int) {

        }

        val appContext: Context
            get() = AppComponentHolder.baseAppComponent.application
    }

    abstract class CheckStateItem(title: CharSequence) : AbsConsoleFragment.ConsoleItem(title) {
        /**
         * computeStatus runs on the single-thread dispatcher. statusText and the listener are
         * updated after withContext returns, back on the launching coroutine's context, which for
         * onActivityCreated is lifecycleScope's main dispatcher.
         */
        override suspend fun checkState() {
            val text = withContext(DispatcherTypes.SINGLE) {
                computeStatus()
            }
            statusText = text
            changeListener?.accept(this)
        }

        abstract suspend fun computeStatus(): CharSequence

    }
}
