package com.vellafen.apiimpl.news.entity

class DataWrap<T>(val data: T? = null)
