package app.data

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Reads the bundled city database: [query] gives the rows of a table whose [firstColumn] or [secondColumn] is like
 * the given patterns, ordered by [orderColumn].
 */
class DataStore(
    val database: SupportSQLiteOpenHelper,
    val firstColumn: String,
    val secondColumn: String,
    val orderColumn: String
) {
    fun query(table: String, firstPattern: String, secondPattern: String): Cursor =
        database.readableDatabase.query(
            "SELECT * FROM $table WHERE $firstColumn LIKE ? OR $secondColumn LIKE ? ORDER BY $orderColumn",
            arrayOf<Any?>(firstPattern, secondPattern)
        )
}
