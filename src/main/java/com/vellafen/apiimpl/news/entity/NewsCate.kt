package com.vellafen.apiimpl.news.entity

/** A news channel: its [name], its code [c], and whether it is offered. */
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = false)
