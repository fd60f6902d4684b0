package com.tz.gg.pipe.web

import app.web.WebViewHook
import com.alibaba.android.arouter.facade.template.IProvider

/** The web pages' hook service (ARouter provider): gives the hook that the page named by the keyword runs on its web view. */
interface WebViewInterruptServer : IProvider {
    fun createHandler(keyword: String): WebViewHook
}
