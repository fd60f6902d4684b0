package com.tz.gg.thrid.kuaishou

/** Playback events of a video in the short-video content page. */
enum class VideoState { START, PAUSED, RESUME, COMPLETED, ERROR }
