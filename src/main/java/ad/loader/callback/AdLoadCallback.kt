/*
 * Declares the contract an ad source loader fulfils: start loading, report status changes, expose
 * its slot group and size, and accept bound ad data.
 */
package ad.loader.callback

import ad.source.config.AdKey
import ad.view.click.AdRecord
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoadCallback {
    // 进行广告源加载
    fun load()

    // 通知广告事件状态
    fun notifyStatus(result: AdStatus, desc: String = "")

    // 所属组信息
    fun getSlotGroup(): AdKey

    //广告宽度
    fun getWidth(): Int
    //广告高度
    fun getHeight(): Int

    // 绑定广告源数据
    fun bindAdData(adData: AdRecord?)
}
