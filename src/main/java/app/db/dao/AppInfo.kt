package app.db.dao

import android.graphics.drawable.Drawable

data class AppInfo(
    val label:String,
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val icon: Drawable?,
    val installTime: Long,
    val source: String,
    val size: Long = 0L,
    val sizeStr: String = ""
) {
    /** When the app was last used: its installer file's time, as the scanner reads it. */
    val lastUsed: Long get() = installTime
}
