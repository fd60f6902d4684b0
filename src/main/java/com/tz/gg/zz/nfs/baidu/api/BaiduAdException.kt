package com.tz.gg.zz.nfs.baidu.api

/** A failed load of Baidu's content feed, with the SDK's reason and code in its message (app.feed.cpu.CpuAdLoader). */
class BaiduAdException(message: String) : Exception(message)
