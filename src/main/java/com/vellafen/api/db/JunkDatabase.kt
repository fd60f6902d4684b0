package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.ui.AppComponentHolder
import app.data.dao.PageRepository

/** The junk-path database: the app-folder records that the junk scanners look up by package name. */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun getCacheDao(): PageRepository

    companion object {
        private val db: JunkDatabase by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.application, JunkDatabase::class.java, "junk.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        @JvmStatic
        fun getInstance(): JunkDatabase = db
    }
}
