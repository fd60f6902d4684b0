/*
 * Handles taps on cached menu items. handleAction first clears a tapped item's badge fields, saves
 * pendingItems through the settings repository with the current time and publishes the position,
 * then initClick dispatches on the item's type. Types 0 to 3 each send an event and act only when
 * the matching flag in the current session's config is true: a local broadcast or an H5Play route,
 * otherwise a toast. Types 4 and 5 build and dispatch an event payload, then navigate by route
 * with no flag check.
 */
package app.ad.click.action

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.gate.RouteNavigator
import app.cache.model.MenuDetail
import app.cache.model.MenuGroup
import app.cache.settings.SettingsHolder
import app.config.online.SessionManager
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.embed.events.EventPayloads
import app.model.ValueConsumer
import app.ui.toast2.ToastUtils
import cipher.strings.ByteCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import androidx.lifecycle.MutableLiveData
import ui.fragment.base.ObservableViewModel
import java.util.Date

class AdActionViewModel(
    val repository: SettingsHolder
) : ObservableViewModel() {

    /**
     * Must hold the list the tapped item belongs to before handleAction runs; if it is null, a
     * badge is still cleared in memory but nothing is saved.
     */
    var pendingItems: List<MenuDetail>? = null
    val pendingEvents = MutableLiveData<List<Any>>()
    /**
     * Set only when a badge was cleared, with the tapped item's position.
     */
    val clickPosition = MutableLiveData<Int>()

    val adStatus: ValueConsumer<AdStatus> = AdStatusObserver

    fun handleAction(context: Context, position: Int, menu: MenuDetail) {
        // Clear the badge of a clicked item and persist the updated list
        if (menu.typeContent != 0 || menu.typeVer.isNotEmpty()) {
            // Mutates menu in place, so the cleared state reaches the saved list only when menu is
            // one of the objects in pendingItems.
            menu.typeContent = 0
            menu.typeVer = ""
            pendingItems?.let { items ->
                repository.instance.value.save(MenuGroup(items, Date().time))
            }
            // LiveData.setValue must be called on the main thread, so handleAction has to run
            // there, as it does from a click.
            clickPosition.setValue(position)
        }
        // Runs whether or not a badge was cleared, so every tap still triggers its action.
        initClick(context, menu)
    }

    private fun initClick(context: Context, menu: MenuDetail) {
        // A type outside 0 to 5 matches no branch, and the tap then has no effect beyond the badge
        // step.
        when (menu.type) {
            0 -> {
                EventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 213))
                // A missing session, config or flag counts as not valid, because the safe-call
                // chain yields null and null == true is false.
                if (SessionManager.sessionCache.get()?.aConfig?.isLotteryValid() == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Base64Decrypt.decode(byteArrayOf(), 171)))
                } else {
                    ToastUtils.showOnMainThread(ByteCipher.decode(byteArrayOf(), 207))
                }
            }

            1 -> {
                EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 2))
                if (SessionManager.sessionCache.get()?.aConfig?.isGglValid() == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Base64Decrypt.decode(byteArrayOf(), 125)))
                } else {
                    ToastUtils.showOnMainThread(Base64Decrypt.decode(byteArrayOf(), 76))
                }
            }

            2 -> {
                EventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 246))
                if (SessionManager.sessionCache.get()?.aConfig?.isPhoneValid() == true) {
                    (ARouter.getInstance().build(Base64Decrypt.decode(byteArrayOf(), 201))
                        .navigation() as? H5Play)
                        ?.play(context)
                } else {
                    ToastUtils.showOnMainThread(ByteCipher.decode(byteArrayOf(), 48))
                }
            }

            3 -> {
                EventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 63))
                if (SessionManager.sessionCache.get()?.aConfig?.isCcyValid() == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ByteCipher.decode(byteArrayOf(), 26)))
                } else {
                    ToastUtils.showOnMainThread(Base64Decrypt.decode(byteArrayOf(), 184))
                }
            }

            4 -> {
                val eventName = Base64Decrypt.decode(byteArrayOf(), 86)
                val eventData = EventPayloads.newDecodedObjectLogged(byteArrayOf(), 43, eventName)
                eventData[ByteCipher.decode(byteArrayOf(), 209)] = eventName
                // The payload goes through EventDispatcher before navigation starts, so the event
                // is sent even if the route cannot be opened.
                EventPayloads.putAndClearDecoded(byteArrayOf(), 15, EventDispatcher, eventData)
                RouteNavigator.navigateWithParam(
                    context,
                    ByteCipher.decode(byteArrayOf(), 35),
                    ByteCipher.decode(byteArrayOf(), 7)
                )
            }

            5 -> {
                val eventName = ByteCipher.decode(byteArrayOf(), 212)
                val eventData = EventPayloads.newDecodedObject(byteArrayOf(), 87, eventName)
                eventData[ByteCipher.decode(byteArrayOf(), 47)] = eventName
                EventPayloads.putAndClearDecoded(byteArrayOf(), 87, EventDispatcher, eventData)
                RouteNavigator.navigateWithParam(
                    context,
                    Base64Decrypt.decode(byteArrayOf(), 91),
                    ByteCipher.decode(byteArrayOf(), 21)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs when the companion class is initialized, and its result is discarded; reads of the
         * const DEFAULT_INDEX are inlined and do not trigger it.
         */
        init {
            ByteCipher.decode(byteArrayOf(), 133)
        }
    }
}
