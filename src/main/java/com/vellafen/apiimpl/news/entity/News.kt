package com.vellafen.apiimpl.news.entity

/** A news item: headline, its source, publishing time, pictures and the page it opens. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null
)
