package com.mc.cpyr.lib_common.utils

/** The reward game being played; the reward dialogs report by the ordinal (1 lottery, 2 idiom game). */
enum class Model { NONE, LOTTERY, PHRASE, SCRATCH }
