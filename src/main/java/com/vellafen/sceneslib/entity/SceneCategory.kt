package com.vellafen.sceneslib.entity

/** The group a scene card belongs to. */
enum class SceneCategory { ALL, CLEANER }
