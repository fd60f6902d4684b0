/*
 * A FrameLayout tab item that keeps its icon, title and badge state in fields and pushes them into
 * a TabItemBinding inflated on first attach. Each setter stores its value before checking the
 * binding, so calls made while detached are replayed by onAttachedToWindow. TabStyle supplies an
 * optional text size and color, and two setBadge overloads drive the badge views.
 */
package app.ui.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.log.util.LogHelper
import app.ui.kits.base.R
import app.ui.kits.base.databinding.TabItemBinding
import app.ui.kits.base.tab.style.TabStyle
import support.binding.BindingInflater

// attrs are not forwarded to the superclass
class BadgeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), BadgeView {

    /**
     * Backing store for mName and setText, copied into titleView on every attach.
     */
    private var text: CharSequence = ""
    var mResId = 0
    var mBadgeShow = false
    var mBadgeNumber = 0
    var mName: CharSequence
        get() = text
        set(text) {
            this.text = text
        }

    private lateinit var binding: TabItemBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates only on the first attach, so a later re-attach reuses the same binding and its
        // views.
        if (!::binding.isInitialized) binding = BindingInflater.inflate(
            LayoutInflater.from(context), R.layout.kits_item_tab, this, true
        ) as TabItemBinding
        //tab文本篇大小
        if (TabStyle.textSize >= 0f) {
            // A size of 0 is still applied; only a negative TabStyle.textSize keeps the layout's
            // own size.
            binding.titleView.textSize = TabStyle.textSize
        }
        //切换颜色设置
        if (TabStyle.textColorResId != 0) {
            binding.titleView.setTextColor(
                ContextCompat.getColorStateList(
                    context, TabStyle.textColorResId
                )
            )
        }
        //默认属性
        binding.titleView.typeface = Typeface.DEFAULT
        //设置icon
        binding.iconView.setImageResource(mResId)
        //title
        binding.titleView.text = text
        //切换控制
        binding.root.isSelected = this.isSelected
        // Number first, flag second: setBadge(number) hides badgeContainer, so the container's
        // final state follows mBadgeShow. For example, mBadgeNumber 3 with mBadgeShow true sets
        // the number text to "3" and then makes the container visible.
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(badge: Boolean) {
        mBadgeShow = badge
        if (!::binding.isInitialized) return
        binding.run {
            LogHelper.setTextVisibility(byteArrayOf(), 173, badgeNumberView, View.GONE)
            if (badge) {
                badgeContainer.visibility = View.VISIBLE
            } else {
                badgeContainer.visibility = View.GONE
            }
        }
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        binding.run {
            badgeContainer.visibility = View.GONE
            // A count of zero or below hides the number view instead of showing "0".
            if (number > 0) {
                LogHelper.setTextVisibility(
                        byteArrayOf(), 63, badgeNumberView, View.VISIBLE
                )
                badgeNumberView.text = number.toString()
            } else {
                badgeNumberView.visibility = View.GONE
            }
        }
    }

    fun setImageResource(imageResId: Int) {
        this.mResId = imageResId
        if (!::binding.isInitialized) return
        binding.iconView.setImageResource(imageResId)
    }

    fun setText(text: CharSequence) {
        this.text = text
        if (!::binding.isInitialized) return
        binding.titleView.setText(text)
    }
}
