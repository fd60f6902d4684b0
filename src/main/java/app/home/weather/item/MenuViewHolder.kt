/*
 * Fills one menu row. It casts the untyped data to MenuItem and the binding to the menu item
 * binding, failing with a cast error if either does not match. It then copies the title, the
 * description and the icon resource into their views.
 */
package app.home.weather.item

import android.view.View
import app.ui.toast2.BindingViewHolder as BaseViewHolder2
import app.weather.databinding.MrhtqItemMenuBinding as MenuBinding

class MenuViewHolder(view: View) : BaseViewHolder2<MenuItem>(view) {

    override fun bindingData(data: Any) {
        data as MenuItem
        mBinding as MenuBinding
        mBinding.menuDescTv.text = data.desc
        mBinding.menuTitleTv.text = data.title
        mBinding.menuIconIv.setImageResource(data.iconId)
    }
}
