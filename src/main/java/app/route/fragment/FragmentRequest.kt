/*
 * Pairs an item-select callback with an optional tab item for building fragments.
 */
package app.route.fragment

import app.base.ui.ItemSelectCallback
import app.config4.TabConfig

class FragmentRequest(
    val config: ItemSelectCallback,
    val request: TabConfig.TabItem?
)
