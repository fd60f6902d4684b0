package com.vellafen.gallery.datebase

import androidx.room.RoomDatabase
import app.base.ui.AppComponentHolder
import app.data.dao2.EntryDao
import guard.text.ByteStringDecoder
import platform.util.base.extensions.databaseBuilder

abstract class GalleryDataBase : RoomDatabase() {
    abstract fun galleryDao(): EntryDao

    companion object {
        @JvmField
        val databaseLazy: Lazy<GalleryDataBase> = lazy(DatabaseInitializer)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 175)
        }
    }

    object DatabaseInitializer : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {
            val builder = databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                GalleryDataBase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 184)
            )
            builder.o0OoOo = true
            builder.oO0OoOO()
            return builder.build()
        }
    }
}
