/*
 * Shows a confirmation dialog for a batch of records. The records and a status string go in
 * through updateItems, which must run before the view is built because createBinding reads both.
 * createBinding inflates the layout and picks a container from the status. It wires three buttons
 * that dismiss and forward to the Callback2 listener, fills two texts with coloured spans built
 * from the item count and the first record's summary, and requests an ad into the picture
 * container. The listener is set through setListener or the public field.
 */
package app.cleanup.media

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.slot.cache.AdRequester
import app.ui.hostimpl.ViewGroupHostFactory
import app.data.entity.Record
import app.gallery.preview2.databinding.DialogRecycledConfirmBinding
import app.gallery.holder.GalleryItemViewHolder
import app.gallery.util.SpanFormatter
import app.embed.codec.StringDecoder
import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.border.RoundedColorDrawable
import support.text.StringCipher

class RecycledConfirmFragment : BaseDialogFragment() {
    /**
     * Filled only by updateItems and not saved in instance state, so it is empty after the
     * fragment is recreated.
     */
    val items = mutableListOf<Record>()
    private lateinit var binding: DialogRecycledConfirmBinding
    /**
     * Starts empty; when it matches neither decoded value, both containers keep the visibility the
     * layout gives them.
     */
    private var status: String = ""


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {

        binding = DialogRecycledConfirmBinding.inflate(inflater, container, false)

        // 根据状态切换显示的容器
        when (status) {
            StringDecoder.decode(byteArrayOf(), 214) -> {
                binding.footerContainer.visibility = View.VISIBLE
                binding.actionContainer.visibility = View.GONE

            }
            StringCipher.decode(byteArrayOf(), 102) -> {
                binding.actionContainer.visibility = View.VISIBLE
                binding.footerContainer.visibility = View.GONE
            }
        }

        // 设置按钮点击事件
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.delete()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }


        // The count also feeds the highlighted text: with 3 items it becomes "3" followed by the
        // media label.
        val count = items.size
        // 重建后（旋转、进程恢复）或列表为空时没有可确认的条目，直接关闭
        if (count == 0) {
            dismissAllowingStateLoss()
            return binding
        }

        // Only the first record's summary picks the media and type labels for the whole batch; a
        // null summary throws NullPointerException here.
        val summary = items[0].summary!!
        val isImage = summary.startsWith(
            StringDecoder.decode(byteArrayOf(), 240),
            false
        )
        val media = if (isImage) StringDecoder.decode(byteArrayOf(), 129) else StringDecoder.decode(byteArrayOf(), 136)
        val type = if (summary.startsWith(
                StringCipher.decode(byteArrayOf(), 15),
                false
            )
        ) StringDecoder.decode(byteArrayOf(), 58) else StringDecoder.decode(byteArrayOf(), 49)


        // 使用绑定的布局文件中的 TextView ID
        binding.titleView.text = type + StringCipher.decode(byteArrayOf(), 238)
        binding.messageView.text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 22)).append(type).toString()

        val formatter = SpanFormatter()
        // Each formatColored call colours its whole string, and showBuilder appends a plain
        // prefix, then this span, then the second span.
        val highlightCount = formatter.formatColored(count.toString() + media, Color.parseColor(StringCipher.decode(byteArrayOf(), 148)))
        val highlightCount2 = formatter.formatColored(StringDecoder.decode(byteArrayOf(), 130), Color.parseColor(StringDecoder.decode(byteArrayOf(), 244)))

        val showBuilder = SpannableStringBuilder().apply {
            append(StringCipher.decode(byteArrayOf(), 217))
                .append(highlightCount)
                .append(highlightCount2)
        }
        val escalateBuilder = SpannableStringBuilder().apply {
            append(highlightCount)
                .append(
                    formatter.formatColored(
                        StringDecoder.decode(byteArrayOf(), 96),
                        Color.parseColor(StringCipher.decode(byteArrayOf(), 152))
                    )
                )

        }

        // 使用绑定的布局文件中的 TextView ID
        binding.sizeView.text = showBuilder
        binding.detailView.text = escalateBuilder

        // An ad is requested every time the view is created, hosted in pictureContainer with this
        // fragment passed along, and the consumer ignores the result.
        val screenshotAdUnit = AdRequester.getInstance()
        screenshotAdUnit.requestAd(
            StringCipher.decode(byteArrayOf(), 74),
            ViewGroupHostFactory.create(binding.pictureContainer),
            this,
            GalleryItemViewHolder(),
            consumer = { }
        )

        return binding
    }



    companion object {
        // 类加载时解码两个字符串，结果未使用
        init {
            StringCipher.decode(byteArrayOf(), 213)
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }

    fun setListener(listener: Callback2) {
        this.listener = listener
    }


    interface Callback2 {
        fun onCancel()
        fun delete()
    }




    @JvmField
    var listener: Callback2? = null

    override fun getBackground(): Drawable {
        return RoundedColorDrawable(context, 0)
    }


    /**
     * Replaces rather than appends: the list is cleared before addAll, so a second call keeps only
     * the new data and status.
     */
    fun updateItems(data: List<Record>, status: String) {
        this.status = status
        this.items.clear()
        this.items.addAll(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
