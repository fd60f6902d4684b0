/*
 * Holds one list item's mutable display state as plain Java fields; new holders start unselected,
 * visible, with alpha 255.
 */
package ui.item.base

import android.view.View

class ItemHolder {

    @JvmField
    var position: Int = 0

    @JvmField
    var itemView: View? = null

    @JvmField
    var type: Int = 0

    @JvmField
    var selected: Boolean = false

    @JvmField
    var alpha: Int = 255

    @JvmField
    var visible: Boolean = true
}
