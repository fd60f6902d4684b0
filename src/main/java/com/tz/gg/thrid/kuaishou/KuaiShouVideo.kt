package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.core.common.model.StringTriple
import app.page.state.FragmentSupplier
import com.alibaba.android.arouter.facade.template.IProvider

/** The short-video content module (a routed service): initialises its SDK and makes the content page. */
interface KuaiShouVideo : IProvider {
    override fun init(context: Context)

    /** [req] holds the app id, the position id and the promote id. */
    fun createContentPage(context: Context, req: StringTriple): FragmentSupplier
}
