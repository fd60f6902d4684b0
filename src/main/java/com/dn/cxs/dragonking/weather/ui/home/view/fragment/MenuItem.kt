/*
 * Holds one menu entry's type, title, icon resource id and description.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

data class MenuItem(
    val type:Int,
    var title:CharSequence,
    var iconId:Int,
    var desc:String
)
