package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import o0Ooo0O0.o0OOO0oo.ooOo0oOO.o0Ooo00
import androidx.fragment.app.FragmentManager as ooO0O0o_2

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
    fun addFragment(manager: ooO0O0o_2, fragment: Fragment) {
        // Each fragment gets its own FrameLayout with a fresh id, so repeated calls stack
        // fragments top to bottom in separate containers.
        try {
            val frameLayout = FrameLayout(context)
            frameLayout.id = View.generateViewId()
            this.addView(frameLayout)
            val transaction = o0Ooo00(manager)
            transaction.O00ooo0O(frameLayout.id, fragment, fragment.javaClass.simpleName, 1)
            transaction.oO00ooO0()
        } catch (e: Exception) {
            // Failures are only logged. If one occurs after addView, an empty FrameLayout stays in
            // the layout.
            Log.e("LinearFragmentHolder", "LinearFragmentHolder error : $e")
        }
    }
}
