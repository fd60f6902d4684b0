/*
 * Fills a menu row from a MenuItem by copying its description, title and icon into the row's
 * generated binding.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.view.View
import app.ui.toast2.recycler.base.BaseViewHolder2
import app.weather.databinding.MrhtqItemMenuBinding as MenuBinding

class MenuViewHolder(itemView:View): BaseViewHolder2<MenuItem, MenuBinding>(itemView){
    override fun bindingData(data: MenuItem) {
        this.mBinding.menuDescTv.text=data.desc
        this.mBinding.menuTitleTv.text=data.title
        // iconId must be a drawable resource id.
        this.mBinding.menuIconIv.setImageResource(data.iconId)
    }
}
