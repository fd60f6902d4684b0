/*
 * Reads PageRecord rows from the Room database in three ways: rows matching a list of page ids,
 * rows matching a list of URLs, and every row. Each method builds a RoomSQLiteQuery and binds any
 * values from index 1. It checks that it is not inside a suspending transaction, runs the query
 * through DBUtil and finds ten columns by name. It then turns each cursor row into a PageRecord,
 * keeping SQL NULL as Java null. The SQL text and column names come from decoding calls, and the
 * only shared state is the database field.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.common.codec.text.TextDecrypter;
import app.common.sql.build.QueryTail;
import app.store.model.PageRecord;
import androidx.room.util.CursorUtil;
import support.codec.ByteStringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements PageRepository with blocking queries; each call gets and frees its own statement, so
 * calls share nothing but the database.
 */
public final class RecordDaoImpl implements PageRepository {
    /**
     * The database that all three queries run against; it is set once in the constructor.
     */
    public final RoomDatabase database;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Builds an IN-style list with one placeholder per id, so three ids give "?,?,?" and three
     * bound values at indexes 1 to 3. Duplicate ids each get their own placeholder. An empty list
     * adds no placeholders and binds nothing.
     */
    @Override
    public List<PageRecord> loadPages(List<String> pageIds) {
        StringBuilder builder = new StringBuilder();
        builder.append(ByteStringDecoder.decode(new byte[]{}, 41));
        int count = pageIds.size();
        // One bind placeholder per requested id
        StringUtil.appendPlaceholders(builder, count);
        // The builder's text, with a decoded tail added by QueryTail, becomes the SQL. The
        // declared argument count (0 + count) must equal the number of placeholders appended
        // above, or binding goes out of range.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QueryTail.appendDecodedValue(new byte[]{73}, 96, builder), 0 + count);
        // Room bind indexes start at 1, not 0.
        int index = 1;
        for (String pageId : pageIds) {
            // A null id is bound as SQL NULL rather than passed to bindString.
            if (pageId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, pageId);
            }
            index++;
        }
        // Room checks here that a blocking query is not being run inside a suspending transaction
        // on this thread.
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor (false) and without a cancellation signal
        // (null).
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are found by name once, before the loop. getColumnIndexOrThrow throws
            // if the result set lacks a column, so a schema change shows up here and not as a bad
            // read.
            int idxSize = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 129));
            int idxPageId = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 155));
            int idxUrl = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 64));
            int idxWidth = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 132));
            int idxHeight = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 109));
            int idxTitle = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 4));
            int idxDesc = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 193));
            int idxIssue = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 253));
            int idxFrom = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 113));
            int idxTo = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 143));
            // The list is sized up front from the cursor's row count, so it does not grow row by
            // row.
            List<PageRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column is null-checked first, so SQL NULL becomes Java null for the boxed
                // Long, Integer and String fields, not 0 or an empty value.
                Long size = cursor.isNull(idxSize) ? null : cursor.getLong(idxSize);
                String pageId = cursor.isNull(idxPageId) ? null : cursor.getString(idxPageId);
                String url = cursor.isNull(idxUrl) ? null : cursor.getString(idxUrl);
                Integer width = cursor.isNull(idxWidth) ? null : cursor.getInt(idxWidth);
                Integer height = cursor.isNull(idxHeight) ? null : cursor.getInt(idxHeight);
                String title = cursor.isNull(idxTitle) ? null : cursor.getString(idxTitle);
                String desc = cursor.isNull(idxDesc) ? null : cursor.getString(idxDesc);
                String category = cursor.isNull(idxIssue) ? null : cursor.getString(idxIssue);
                Integer createdDay = cursor.isNull(idxFrom) ? null : cursor.getInt(idxFrom);
                String tags = cursor.isNull(idxTo) ? null : cursor.getString(idxTo);
                // The argument order must match the PageRecord constructor; all ten values are
                // passed as read, nulls included.
                PageRecord pageRecord = new PageRecord(size, pageId, url, width, height, title, desc, category, createdDay, tags);
                result.add(pageRecord);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Works like loadPages but binds URLs; the SQL prefix and tail come from different decoding
     * calls. Null entries bind as SQL NULL, and an empty list binds nothing.
     */
    @Override
    public List<PageRecord> loadPagesByUrl(List<String> urls) {
        StringBuilder builder = new StringBuilder();
        builder.append(ByteStringDecoder.decode(new byte[]{}, 44));
        int count = urls.size();
        // One bind placeholder per requested value
        StringUtil.appendPlaceholders(builder, count);
        // The argument count again equals the URL count, one for each appended placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QueryTail.appendDecodedSuffix(new byte[]{}, 204, builder), 0 + count);
        int index = 1;
        for (String url : urls) {
            if (url == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, url);
            }
            index++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // The column names are looked up with different decoding arguments than in loadPages,
            // but the row mapping below is the same. A change to PageRecord's fields must be made
            // in all three methods.
            int idxSize = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 67));
            int idxPageId = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 83));
            int idxUrl = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 153));
            int idxWidth = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 205));
            int idxHeight = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 118));
            int idxTitle = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 248));
            int idxDesc = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 171));
            int idxIssue = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 233));
            int idxFrom = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 47));
            int idxTo = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 84));
            // The result list is sized from the cursor's row count before the loop.
            List<PageRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long size = cursor.isNull(idxSize) ? null : cursor.getLong(idxSize);
                String pageId = cursor.isNull(idxPageId) ? null : cursor.getString(idxPageId);
                String url = cursor.isNull(idxUrl) ? null : cursor.getString(idxUrl);
                Integer width = cursor.isNull(idxWidth) ? null : cursor.getInt(idxWidth);
                Integer height = cursor.isNull(idxHeight) ? null : cursor.getInt(idxHeight);
                String title = cursor.isNull(idxTitle) ? null : cursor.getString(idxTitle);
                String desc = cursor.isNull(idxDesc) ? null : cursor.getString(idxDesc);
                String category = cursor.isNull(idxIssue) ? null : cursor.getString(idxIssue);
                Integer createdDay = cursor.isNull(idxFrom) ? null : cursor.getInt(idxFrom);
                String tags = cursor.isNull(idxTo) ? null : cursor.getString(idxTo);
                PageRecord pageRecord = new PageRecord(size, pageId, url, width, height, title, desc, category, createdDay, tags);
                result.add(pageRecord);
            }
            // Returns the list even when no rows match, so callers get an empty list, not null.
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads every row with no bind values; the result list is empty if the table has no rows.
     */
    @Override
    public List<PageRecord> allPages() {
        String sql = TextDecrypter.decodeAndDecrypt(new byte[]{}, 92);
        sql = ByteStringDecoder.decode(new byte[]{}, 130);
        // The query has no placeholders, so acquire is given 0 arguments and nothing is bound.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs the same way as the other queries: no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // The names here must resolve to the same ten columns as in the other methods, since
            // the mapping below uses them in the same order.
            int idxSize = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 222));
            int idxPageId = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 5));
            int idxUrl = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 194));
            int idxWidth = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 203));
            int idxHeight = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 54));
            int idxTitle = CursorUtil.getColumnIndexOrThrow(cursor, TextDecrypter.decodeAndDecrypt(new byte[]{}, 46));
            int idxDesc = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 76));
            int idxIssue = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 168));
            int idxFrom = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 199));
            int idxTo = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 130));
            List<PageRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long size = cursor.isNull(idxSize) ? null : cursor.getLong(idxSize);
                String pageId = cursor.isNull(idxPageId) ? null : cursor.getString(idxPageId);
                String url = cursor.isNull(idxUrl) ? null : cursor.getString(idxUrl);
                Integer width = cursor.isNull(idxWidth) ? null : cursor.getInt(idxWidth);
                Integer height = cursor.isNull(idxHeight) ? null : cursor.getInt(idxHeight);
                String title = cursor.isNull(idxTitle) ? null : cursor.getString(idxTitle);
                String desc = cursor.isNull(idxDesc) ? null : cursor.getString(idxDesc);
                String category = cursor.isNull(idxIssue) ? null : cursor.getString(idxIssue);
                Integer createdDay = cursor.isNull(idxFrom) ? null : cursor.getInt(idxFrom);
                String tags = cursor.isNull(idxTo) ? null : cursor.getString(idxTo);
                PageRecord pageRecord = new PageRecord(size, pageId, url, width, height, title, desc, category, createdDay, tags);
                result.add(pageRecord);
            }
            return result;
        } finally {
            // Closes the cursor and then releases the statement, whether the mapping finished or
            // threw.
            cursor.close();
            statement.release();
        }
    }
}
