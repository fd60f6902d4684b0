package ui.item.base

import android.view.LayoutInflater
import android.view.View

interface ItemProvider {

    fun getViewType(): Int

    fun getPriority(): Int

    fun getLayoutId(): Int

    fun createView(inflater: LayoutInflater): View

    fun getSpanCount(): Int
}
