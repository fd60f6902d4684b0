package com.vellafen.api.biz.ad.entity.ad

/** The ad network that served an ad (app.ad.AdHelper maps the mediation SDK's platform name onto it). */
enum class AdSource {
    UNKNOWN,
    GDT,
    HEAD_LINE,
    KUAISHOU,
    TOPON,
    BAIDU,
    SIGMOB,
    MTG
}
