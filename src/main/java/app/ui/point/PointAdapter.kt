package app.ui.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.ads.placement.TypeInfo
import app.embed.codec.Base64Decrypt
import app.embed.text.StringDecoder
import app.ui.R
import app.ui.binding4.FixItBaseBinding
import ui.fragment.base.BindingListAdapter

class PointAdapter :
    BindingListAdapter<TypeInfo>() {


    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.cleanup_item_point, parent, false)
        return PointViewHolder(view)
    }


    inner class PointViewHolder(view: View) : BindingViewHolder(view) {
        init {
            (binding as FixItBaseBinding).fixitButton.setDebouncedClick { v ->
                this@PointAdapter.itemClickListener?.let { adClick ->
                    val position = layoutPosition
                    adClick.onItemClick(
                        v, position, this@PointAdapter.adapter.items[position] as TypeInfo
                    )
                }

            }

        }

        override fun bindData(item: TypeInfo) {
            item as TypeInfo
            when (item.type) {
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),236)->{
                    (mBinding as FixItBaseBinding).iconIv.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (mBinding as FixItBaseBinding).subTitleTv.text = StringDecoder.decode(byteArrayOf(), 39)
                    (mBinding as FixItBaseBinding).titleTv.text = StringDecoder.decode(byteArrayOf(), 225)
                }

                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),35) -> {
                    (mBinding as FixItBaseBinding).iconIv.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as FixItBaseBinding).subTitleTv.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 109)
                    (mBinding as FixItBaseBinding).titleTv.text = StringDecoder.decode(byteArrayOf(), 82)
                }

                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),226) -> {
                    (mBinding as FixItBaseBinding).iconIv.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as FixItBaseBinding).subTitleTv.text = StringDecoder.decode(byteArrayOf(), 107)
                    (mBinding as FixItBaseBinding).titleTv.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 110)
                }


                StringDecoder.decode(byteArrayOf(),96) -> {
                    (mBinding as FixItBaseBinding).iconIv.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (mBinding as FixItBaseBinding).subTitleTv.text = StringDecoder.decode(byteArrayOf(), 158)
                    (mBinding as FixItBaseBinding).titleTv.text = StringDecoder.decode(byteArrayOf(), 204)
                }

                StringDecoder.decode(byteArrayOf(),127) -> {
                    (mBinding as FixItBaseBinding).iconIv.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (mBinding as FixItBaseBinding).subTitleTv.text = StringDecoder.decode(byteArrayOf(), 14)
                    (mBinding as FixItBaseBinding).titleTv.text = StringDecoder.decode(byteArrayOf(), 51)
                }
            }
        }
    }
}
