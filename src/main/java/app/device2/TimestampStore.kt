package app.device2

import android.util.SparseLongArray
import app.web.bridge.ProviderHolder

object TimestampStore : ProviderHolder {
    // Last report time per channel id.
    @JvmField
    val timestamps = SparseLongArray()
}
