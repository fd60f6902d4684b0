package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service (/h5/play) that opens the H5 game page. */
interface H5Play : IProvider {
    /** Opens the page; false when it could not be started. */
    fun play(context: Context): Boolean
}
