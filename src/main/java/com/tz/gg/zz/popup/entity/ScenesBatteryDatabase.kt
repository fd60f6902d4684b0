package com.tz.gg.zz.popup.entity

import androidx.room.RoomDatabase
import app.db.dao.RangeDao
import com.dn.vi.app.repo.kv.clearTables

/** The battery pop-up's Room database: the "record" table (ScenesBatteryDatabase_Impl is its implementation). */
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun rangeDao(): RangeDao

    override fun clearAllTables() {
        clearTables("record")
    }
}
