/*
 * Room migration from schema 1 to 2 that adds the int2 column, with 0 in existing rows.
 */
package app.cache.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class KvLiteMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }

}
