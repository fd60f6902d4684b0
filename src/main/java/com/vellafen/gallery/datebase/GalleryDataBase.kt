/*
 * Provides one shared Room database that exposes a RecordDao. The database is built on the first
 * read of instance by DatabaseInitializer, using the application context from AppComponentHolder.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import app.base.ui.AppComponentHolder
import app.data.dao.RecordDao
import guard.text.ByteStringDecoder

abstract class GalleryDataBase : RoomDatabase() {
    abstract fun galleryDao(): RecordDao

    companion object {
        @JvmField
        val databaseLazy: Lazy<GalleryDataBase> = lazy(DatabaseInitializer)

        val instance: GalleryDataBase
            get() = databaseLazy.value

        init {
            ByteStringDecoder.decode(byteArrayOf(), 175)
        }
    }

    object DatabaseInitializer : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {
            val builder = databaseBuilder(
                AppComponentHolder.baseAppComponent.application.applicationContext,
                GalleryDataBase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 184)
            )
            // Room would otherwise throw an IllegalStateException when a query runs on the main
            // thread.
            builder.allowMainThreadQueries()
            // If the schema version changes and no migration exists, Room drops and recreates the
            // tables, and stored records are lost.
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }
}
