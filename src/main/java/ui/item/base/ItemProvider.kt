/*
 * Describes one kind of list item and builds its view from a supplied LayoutInflater.
 */
package ui.item.base

import android.view.LayoutInflater
import android.view.View

interface ItemProvider {

    val viewType: Int

    val priority: Int

    val layoutId: Int

    fun createView(inflater: LayoutInflater): View

    val spanCount: Int
}
