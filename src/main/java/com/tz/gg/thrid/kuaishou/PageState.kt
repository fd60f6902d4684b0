package com.tz.gg.thrid.kuaishou

/** Events of a page in the short-video content page. */
enum class PageState { ENTER, RESUME, PAUSE, LEAVE }
