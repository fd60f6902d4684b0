package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics platform's routed starter: ARouter calls its init(context) when the route is first navigated to. */
interface SdkAnalyse : IProvider
