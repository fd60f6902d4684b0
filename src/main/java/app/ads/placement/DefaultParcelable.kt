/*
 * Subclasses UpdateRecord; update time defaults to zero and both flags default to false unless the
 * caller passes them.
 */
package app.ads.placement

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class DefaultParcelable @JvmOverloads constructor (type: Int, updateTime: Long = (0).toLong(), autoCollect: Boolean = false, pendingSync: Boolean = false) : UpdateRecord(type, updateTime, autoCollect, pendingSync)
