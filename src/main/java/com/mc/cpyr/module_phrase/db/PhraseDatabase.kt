/*
 * Provides one process-wide Room database, built lazily from a prepackaged asset file and reached
 * through phraseDao. The builder runs only on the first read of instance and uses the application
 * context from AppComponentHolder, so that holder must be set up before then.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.cache.dao2.RewardProvider
import textutil.cipher.ByteStringDecoder

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): RewardProvider

    companion object {
        init {
            // Decoded when the class is loaded; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 209)
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first callers share a single
         * build. allowMainThreadQueries permits queries on the UI thread, and
         * enableMultiInstanceInvalidation passes table changes to other processes that open the
         * same database file.
         */
        private val databaseLazy: Lazy<PhraseDatabase> = lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application.applicationContext,
                PhraseDatabase::class.java,
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 91)
            )
                .createFromAsset(
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 75)
                )
                .allowMainThreadQueries()
                .enableMultiInstanceInvalidation()
                .build()
        }

        /** The game's database, opened on first use. */
        val instance: PhraseDatabase
            get() = databaseLazy.value
    }
}
