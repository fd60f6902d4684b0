/*
 * Stacks fragments vertically: each addFragment call appends a new FrameLayout container below the
 * earlier ones and commits a transaction that places the fragment into it. Fragments therefore
 * appear top to bottom in call order, and any exception along the way is only logged.
 */
package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LinearFragmentHolder : LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * 父容器，即依附Activity的LinearLayout视图中，增加Fragment，完成Fragment的显示
     * @param manager       fm容器
     * @param fragment      fragment
     */
    fun addFragment(manager: FragmentManager, fragment: Fragment) {
        try {
            val frameLayout = FrameLayout(context)
            // The transaction finds its container by id, so each call needs a distinct generated
            // id.
            frameLayout.id = View.generateViewId()
            this.addView(frameLayout)
            val transaction = manager.beginTransaction()
            // The tag is the class's simple name, so two fragments of one class share a tag.
            transaction.add(frameLayout.id, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        } catch (e: Exception) {
            Log.e("LinearFragmentHolder", "LinearFragmentHolder error : $e")
        }
    }
}
