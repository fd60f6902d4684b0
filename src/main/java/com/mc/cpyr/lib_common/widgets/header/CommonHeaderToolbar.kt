/*
 * Inflates the toolbar layout into itself, reads a background drawable (white when absent) and an
 * integer theme from XML attributes, and uses the theme to choose which of the back and wallet
 * views are shown. Clicks on both views go to the current ToolbarListener, and the wallet view and
 * its balance are reachable through this toolbar.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.CommonHeaderToolbarBinding

/**
 * 公共版本的toolbar
 */
class CommonHeaderToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read at click time, so it may be set after construction; while null, both clicks do nothing.
     */
    var listener: ToolbarListener? = null
    private lateinit var binding: CommonHeaderToolbarBinding
    private lateinit var background: Drawable
    private var theme: Int = 0

    init {
        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, this, true)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        background = typed.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
            ?: ColorDrawable(Color.WHITE)
        // A missing attribute gives 0. Theme 0 shows only back, 2 shows only the wallet, and any
        // other value such as 1 shows both.
        theme = typed.getInt(
            R.styleable.CommonHeaderToolbar_common_toolbar_theme,
            0
        )
        // 主题为0时隐藏钱包，主题为2时隐藏返回按钮
        val userTheme = theme != 0
        binding.walletView.visibility = if (userTheme) View.VISIBLE else View.GONE
        binding.backView.visibility = if (2 == theme) View.GONE else View.VISIBLE
        binding.container.background = background
        // Recycled only after every attribute has been read from it.
        typed.recycle()

        // 处理返回按钮的逻辑
        binding.backView.setOnClickListener {
            listener?.onBackClick()
        }
        binding.walletView.setOnClickListener {
            listener?.onWalletClick()
        }
    }

    /**
     * Same effect as assigning listener directly, and replaces any earlier listener.
     */
    fun setToolbarListener(l: ToolbarListener) {
        listener = l
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClick()

        fun onWalletClick()
    }

}
