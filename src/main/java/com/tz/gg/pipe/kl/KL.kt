package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider

/** The pipe module's routed service that the reward tab (LoginTab, type 800) switches on before its page opens. */
interface KL : IProvider {
    fun setEnabled(enabled: Boolean)
}
