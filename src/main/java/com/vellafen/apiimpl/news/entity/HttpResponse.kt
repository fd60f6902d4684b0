package com.vellafen.apiimpl.news.entity

/** The news server's answer: [code] 0 on success, [msg] otherwise, and [data]. */
class HttpResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
