/*
 * Binds MediaItem rows into a RecyclerView list built from the cleanup_item_child_document layout.
 * For each row, bindData shows the item's mimeType as text and draws the check box from the shared
 * SelectionManager selection. It also attaches a SelectClickListener to the select box and a
 * PathClickListener to the whole row, picks an icon from the artist path, and writes a size
 * string. Selection lives in the SelectionManager singleton, so a row shows a toggle only after it
 * is bound again.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.selection.SelectionManager
import app.util.files.FileUtils
import app.model.MediaItem2 as MediaItem
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.ItemChildDocumentBinding
import ui.fragment.base.BindingListAdapter
import app.support.text.builder.impl.TextBuilders

/**
 * 文档列表适配器
 *
 *
 * 用于展示单个文件的列表项，支持：
 * - 选择功能（复选框）
 * - 条目点击事件
 * - 根据文件类型显示不同图标
 *
 */
class DocumentAdapter(
    var listener: (String) -> Unit
) : BindingListAdapter<MediaItem>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself; every
     * row is wrapped in a DocumentViewHolder.
     */
    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DocumentViewHolder(inflate.inflate(R.layout.cleanup_item_child_document, parent, false))
    }

    /**
     * 文档项ViewHolder，用于绑定文件数据
     */
    inner class DocumentViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /** 所属的适配器 */
        val parentAdapter: DocumentAdapter
            get() = this@DocumentAdapter

        /**
         * Rows are recycled, so any view state set here must be set on every call, or the previous
         * item's state stays visible.
         */
        override fun bindData(data: MediaItem) {
            val item = data as MediaItem
            // The binding is forced non-null and cast to ItemChildDocumentBinding, so a null or
            // different binding throws here.
            val browserPresenter = ((binding!! as ItemChildDocumentBinding).BrowserPresenter)
            browserPresenter.setText(item.mimeType)
            // 设置选中状态
            if (SelectionManager.getInstance().selected.contains(item)) {
                ((binding!! as ItemChildDocumentBinding).checkBox).setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                ((binding!! as ItemChildDocumentBinding).checkBox).setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            // 设置选择框点击事件
            ((binding!! as ItemChildDocumentBinding).selectBox).setOnClickListener(
                    SelectClickListener(this@DocumentViewHolder, item)
                )

            // 设置条目点击事件
            itemView.setOnClickListener(
                    PathClickListener(this@DocumentViewHolder, item)
                )
            // 根据文件类型设置图标
            val path = item.artist

            // When artist is null no branch runs, and the icon keeps whatever background an
            // earlier bind left on the recycled view.
            if (path != null) {
                // The type checks run in this order and the first match wins, so a path that also
                // passes a later check gets only the earlier icon; a path matching none gets
                // cleanup_icon_other.
                if (FileUtils.isArchiveFile(path)) {
                    ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                            R.drawable.cleanup_icon_doc
                        )
                } else {
                    if (FileUtils.isDocumentFile(path)) {
                        ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                                R.drawable.cleanup_icon_ppt
                            )
                    } else {
                        if (FileUtils.isImageFile(path)) {
                            ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                                    R.drawable.cleanup_icon_xsl
                                )
                        } else {
                            if (FileUtils.isAudioFile(path)) {
                                ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                                        R.drawable.cleanup_icon_pdf
                                    )
                            } else {
                                if (FileUtils.isVideoFile(path)) {
                                    ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                                            R.drawable.cleanup_icon_txt
                                        )
                                } else {
                                    ((binding!! as ItemChildDocumentBinding).ObjectFinder).setBackgroundResource(
                                           R.drawable.cleanup_icon_other
                                        )
                                }
                            }
                        }
                    }
                }
            }

            // 设置文件大小
            val sizeText = (binding!! as ItemChildDocumentBinding).LoggerFactory
            // The number and the unit come from two separate FileUtils calls on the same sizeBytes
            // and are appended with nothing between them.
            sizeText.text =
                TextBuilders.newBuilder(byteArrayOf(), 183, sizeText)
                    .append(FileUtils.formatSizeValue(item.sizeBytes))
                    .append(FileUtils.getSizeUnit(item.sizeBytes)).toString()
        }
    }
}
