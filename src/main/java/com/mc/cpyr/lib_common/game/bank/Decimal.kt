package com.mc.cpyr.lib_common.game.bank

/** The decimals a gold amount shows; [unit] is the count the award config names. */
enum class Decimal(val unit: Int) { NO_DECIMAL(0), ONE_DECIMAL(1), TWO_DECIMAL(2), THREE_DECIMAL(3) }
