/*
 * An AdPlayHelper with the same constructor arguments that also carries a LocationViewModel as its
 * item source.
 */
package app.main.home.content.feed.cpu

import android.content.Context
import app.chat.history.NetworkModule

class LocationViewModelFactory(adSlotId: String, context: Context, statsSlot: String) : AdPlayHelper(adSlotId, context, statsSlot) {

    val itemApi: NetworkModule.ItemApi = LocationViewModel()

}
