package com.mc.cpyr.lib_common.utils.anim

/** The animation a game screen runs; callers pick the animator by the ordinal (0 rotation ... 3 translate). */
enum class AnimType { ROTATION, VALUE, SCALE, TRANSLATE }
