/*
 * Stores and reads Record rows through a Room database. Inserts go through an entity adapter that
 * binds the five Record fields to a prepared statement. Deletes reuse one shared statement keyed
 * by id. Three readers turn cursor rows back into Record objects: observeAll and observeMatching
 * give the invalidation tracker a Callable that re-runs the query when the watched table changes,
 * and loadAll reads once on the calling thread. Writes run inside a transaction and refuse the
 * main thread.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.entity.Record;
import app.embed.codec.Base64Decrypt;
import androidx.room.util.CursorUtil;
import app.data.dao.RecordDao;
import androidx.sqlite.db.SupportSQLiteStatement;
import o0Ooo0O0.oo0oOoo0.o0Ooo00;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Every field is final and built once in the constructor, so all calls on one instance share the
 * same adapter and the same delete statement.
 */
public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase database;
    /**
     * The bind method fixes placeholder positions 1 to 5 as id, title, count, summary, updatedAt,
     * and the insert SQL must match that order.
     */
    public final EntityInsertionAdapter<Record> insertionAdapter;
    /**
     * Compiled once and reused, so each acquire must be paired with a release, as deleteById does
     * in its finally block.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only builds the adapter and the statement; no SQL is compiled or run until the first insert
     * or delete.
     */
    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // The insert SQL comes from this decoder call, and bind below assumes it has
                // exactly five parameters.
                return o0Ooo00.oo00ooO0(new byte[] {  }, 168);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                 final Record entity) {
                // Only id is a primitive and is always bound. The other four fields are boxed or
                // nullable, so each one is null-checked: unboxing a null Long for bindLong would
                // throw, and NULL must be bound explicitly. For example, a Record with title "a"
                // and a null count binds position 2 to "a" and position 3 to NULL.
                statement.bindLong(1, entity.id);
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.count == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.count);
                }
                if (entity.summary == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.summary);
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.updatedAt);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                o0Ooo00.oo00ooO0(new byte[] {  }, 94);
                // This SQL must take one parameter, because deleteById binds the id at position 1.
                return o0Ooo00.oo00ooO0(new byte[] {  }, 189);
            }
        };
    }

    @Override
    public long insert(final Record record) {
        // Both checks throw before any database work if the call comes from the main thread or
        // from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        long rowId;
        try {
            // acquire, bind, insert and release, through the adapter's public call
            rowId = this.insertionAdapter.insertAndReturnId(record);
            // Marking success before endTransaction is what commits. If insertAndReturnId throws,
            // this line is skipped and endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The id comes from the statement's executeInsert, which gives -1 when no row was
        // inserted.
        return rowId;
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts. The finally block
        // hands it back even when the delete throws, so later callers can still acquire it.
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting an id that does not exist changes
            // nothing and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // hand the shared statement back
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<Record>> observeAll() {
        Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 220);
        // The query takes no arguments. It belongs to the Callable and is released only in
        // finalize, because the LiveData may call it many times while it is observed.
        final RoomSQLiteQuery origin = RoomSQLiteQuery.acquire(Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 115), 0);
        // The array names the tables the tracker watches; any committed change to them makes the
        // LiveData run call again. The false flag means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] { Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 64) }, false, new Callable<List<Record>>() {
            @Override
            public void finalize() {
                // Returns the pooled query once the Callable itself is garbage collected, not
                // after each run.
                origin.release();
            }

            @Override
            public List<Record> call() throws Exception {
                // Each run opens a new cursor and closes it in the finally block, so no cursor
                // outlives a single call.
                final Cursor query = DBUtil.query(RecordDaoImpl.this.database, origin, false, null);
                try {
                    // Column positions are looked up by name on every run, and the lookup throws
                    // if the result has no such column.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 116));
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 40));
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 105));
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 217));
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 135));
                    // The list is sized to the row count, so an empty table gives an empty list,
                    // never null.
                    final ArrayList<Record> list = new ArrayList<Record>(query.getCount());
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(columnIndexOrThrow);
                        String string;
                        // isNull is checked first because reading a NULL column with getString or
                        // getLong would not give null, and the Record fields would lose the
                        // difference between missing and empty or zero.
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        Long n;
                        if (query.isNull(columnIndexOrThrow3)) {
                            n = null;
                        } else {
                            n = query.getLong(columnIndexOrThrow3);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow4);
                        }
                        Long n2;
                        if (query.isNull(columnIndexOrThrow5)) {
                            n2 = null;
                        } else {
                            n2 = query.getLong(columnIndexOrThrow5);
                        }
                        // The arguments follow the same field order that the insertion adapter
                        // binds.
                        list.add(new Record(long1, string, n, string2, n2));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Record>> observeMatching(final String keyword) {
        Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 79);
        // The keyword is bound once at position 1, before the LiveData exists. Every re-run reuses
        // this bound query, so a different keyword needs a new call and a new LiveData.
        final RoomSQLiteQuery origin = RoomSQLiteQuery.acquire(o0Ooo00.oo00ooO0(new byte[] {  }, 186), 1);
        origin.bindString(1, keyword);
        return this.database.getInvalidationTracker().createLiveData(new String[] { Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 64) }, false, new Callable<List<Record>>() {
            @Override
            public void finalize() {
                origin.release();
            }

            @Override
            public List<Record> call() throws Exception {
                final Cursor query = DBUtil.query(RecordDaoImpl.this.database, origin, false, null);
                try {
                    // Cursor-to-Record mapping is the same as in observeAll, including the null
                    // checks on the four nullable columns.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 220));
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 90));
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 206));
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 169));
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 155));
                    final ArrayList<Record> list = new ArrayList<Record>(query.getCount());
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        Long n;
                        if (query.isNull(columnIndexOrThrow3)) {
                            n = null;
                        } else {
                            n = query.getLong(columnIndexOrThrow3);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow4);
                        }
                        Long n2;
                        if (query.isNull(columnIndexOrThrow5)) {
                            n2 = null;
                        } else {
                            n2 = query.getLong(columnIndexOrThrow5);
                        }
                        list.add(new Record(long1, string, n, string2, n2));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<Record> loadAll() {
        Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 133);
        // Unlike the observers, this query lives only for this call and is released in the finally
        // block below.
        final RoomSQLiteQuery key = RoomSQLiteQuery.acquire(o0Ooo00.oo00ooO0(new byte[] {  }, 130), 0);
        this.database.assertNotSuspendingTransaction();
        // The query runs right away on the calling thread, and the whole result is read before
        // returning.
        final Cursor query = DBUtil.query(this.database, key, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 202));
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 154));
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 148));
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 227));
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, o0Ooo00.oo00ooO0(new byte[] {  }, 174));
            final ArrayList<Record> list = new ArrayList<Record>(query.getCount());
            // Each row becomes one Record with the same null handling as the observer queries; an
            // empty result gives an empty list.
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                String string;
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                Long n;
                if (query.isNull(columnIndexOrThrow3)) {
                    n = null;
                } else {
                    n = query.getLong(columnIndexOrThrow3);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow4);
                }
                Long n2;
                if (query.isNull(columnIndexOrThrow5)) {
                    n2 = null;
                } else {
                    n2 = query.getLong(columnIndexOrThrow5);
                }
                list.add(new Record(long1, string, n, string2, n2));
            }
            return list;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when a column lookup throws.
            query.close();
            key.release();
        }
    }
}
