package com.mc.cpyr.lib_common.dialog

/** What a game round pays out: coins, a red packet, a gift bag, or nothing (a wrong answer). */
enum class GameAwardType { GOLD, REDPACKET, GIFTBAG, WRONG }
