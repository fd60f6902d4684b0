package com.vellafen.module.cyleLor

/** The picture page's second button (ImgCleanClickListener, in this package). */
typealias ImgCleanFragmentRegisterListener2 = ImgCleanClickListener
