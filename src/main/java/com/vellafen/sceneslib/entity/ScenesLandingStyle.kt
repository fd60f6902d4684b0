package com.vellafen.sceneslib.entity

/**
 * How a scene's landing page looks. The landings match on the ordinal: 0 the default header, 1 speed-up,
 * 2 cleanup, 7 news.
 */
enum class ScenesLandingStyle { DEFAULT, SPEED, CLEAN, COOL, POWER, ANTIVIRUS, NETWORK, NEWS }
