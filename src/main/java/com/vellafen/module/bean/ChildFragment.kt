package com.vellafen.module.bean

/** The media clean page's child pages: pictures, videos, documents. */
enum class ChildFragment { IMG, VIDEO, DOCUMENT }
