package com.vellafen.apiimpl.news.entity

/** The news server's answer whose [data] wraps the list in a [DataWrap]. */
class HttpResponseWarp<T>(val code: Int = 0, val msg: String? = null, val data: DataWrap<T>? = null)
