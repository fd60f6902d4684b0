/*
 * Keeps the home screen's section data and handles item actions: opening a scene by the record's
 * type, and refreshing a record. A refresh stamps the record's time, redraws it at most once while
 * it is pending, then saves or removes entries in a coroutine. refreshItem persists nothing until
 * homeData holds a value, such as one set by loadHomeData.
 */
package app.home.viewmodel.task

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.coroutine.launchSafely
import ui.fragment.base.ObservableViewModel
import app.ads.placement.DefaultParcelable
import app.ads.placement.UpdateRecord
import app.home.data.HomeRepository
import app.model.media.SectionBundle
import app.util.text.codec.strings.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import TextUtil.observable.ObservableValue

open class HomeViewModel(
        open val dataSource:HomeRepository
) : ObservableViewModel() {

    val homeData = ObservableValue<SectionBundle>()

    fun openScene(context: Context, dataItem: UpdateRecord) {
        ScenesManager.getInstance().openScene(context,dataItem.type)
    }
    /**
     * 功  能：刷新列表项
     */
    fun refreshItem(adapter: RecyclerView.Adapter<*>, position: Int, dataItem: UpdateRecord) {
        dataItem.updateTime = System.currentTimeMillis()
        // Clearing the flag first means later refreshes of this record skip the redraw.
        if (dataItem.pendingSync){
            dataItem.pendingSync = false
            adapter.notifyItemChanged(position)
        }
        launchSafely {
            // A DefaultParcelable record saves the left entries; any other record removes the
            // primary items instead.
            if (dataItem is DefaultParcelable){
                val leftEntries = homeData.value?.leftEntries ?: return@launchSafely
                dataSource.dataSource.saveItems(leftEntries)
            }else{
                val primaryItems = homeData.value?.primaryItems ?: return@launchSafely
                dataSource.dataSource.removeItems(primaryItems)
            }
        }
    }

    override fun initData() {}

    companion object {
        init {
            // The decoded value is not kept
            StringDecoder.decode(byteArrayOf(), 204)
        }
        const val initialFlag = 0
    }

}
