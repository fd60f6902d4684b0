/*
 * Looks up one PageRef by a string key through Room. findPage binds the key to a one-parameter
 * query and runs it on the given database. It maps four nullable columns of the first row into a
 * PageRef, or returns null when there is no row. The cursor is closed and the statement released
 * in all cases.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.store.model.PageRef;

public final class EntityDaoImpl implements PageLookup {
    public final RoomDatabase database;

    public EntityDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public PageRef findPage(String str) {
        TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 48);
        // The second argument reserves one bind slot, which matches the single bindString at index
        // 1, since Room bind indexes start at 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 144), 1);
        statement.bindString(1, str);
        // The query runs synchronously on the calling thread, so Room checks that no suspending
        // transaction is active.
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null means the query has no
        // cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            PageRef pageVar = null;
            String str3 = TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 55);
            // Column indexes are resolved once, before any row is read. A missing column throws
            // here, and the finally block still cleans up.
            int first = CursorUtil.getColumnIndexOrThrow(cursor, str3);
            String str4 = TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 199);
            int second = CursorUtil.getColumnIndexOrThrow(cursor, str4);
            String str5 = TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[]{}, 60);
            int third = CursorUtil.getColumnIndexOrThrow(cursor, str5);
            String str6 = AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(
                    new byte[]{}, 164);
            int fourth = CursorUtil.getColumnIndexOrThrow(cursor, str6);
            // Only the first row is read; no row yields null
            if (cursor.moveToFirst()) {
                String str12 = null;
                // isNull is checked first because getLong and getInt return 0 for SQL NULL, so a
                // NULL column becomes null rather than 0L.
                Long valueOf = cursor.isNull(first) ? null : Long.valueOf(cursor.getLong(first));
                Integer valueOf2 = cursor.isNull(second) ? null : Integer.valueOf(cursor.getInt(second));
                String string = cursor.isNull(third) ? null : cursor.getString(third);
                if (!cursor.isNull(fourth)) {
                    str12 = cursor.getString(fourth);
                }
                pageVar = new PageRef(valueOf, valueOf2, string, str12);
            }
            return pageVar;
        } finally {
            cursor.close();
            // Releasing the statement returns it to Room's pool, so it must not be used after
            // this.
            statement.release();
        }
    }
}
