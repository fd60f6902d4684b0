/*
 * Subclasses UpdateRecord through its no-argument constructor.
 */
package app.ads.placement

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class SimpleParcelable : UpdateRecord()
