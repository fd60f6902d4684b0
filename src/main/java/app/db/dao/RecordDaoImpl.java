/*
 * Room data-access code that stores RangeKey rows with three columns: a nullable integer
 * pendingIndex, a long offset and an int index. The constructor builds three reusable statement
 * holders: an insertion adapter, a deletion adapter that binds only pendingIndex, and a shared
 * statement with no arguments. insertRanges, delete and clearAll each use one of these holders
 * inside their own transaction. getAll and getRangesFrom acquire a pooled RoomSQLiteQuery, map
 * every cursor row into a RangeKey, and release the cursor and the query in a finally block. Every
 * method returns Object because its result is delivered through the supplied Continuation, in
 * Kotlin suspend style.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.embed.codec.Base64Decrypt;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import store.text.ByteStringDecoder;

public final class RecordDaoImpl implements RangeDao {

    /**
     * Shared by all three statement holders and used for every transaction begin and end below.
     */
    public final RoomDatabase database;

    /**
     * Binds pendingIndex at position 1, offset at 2 and index at 3; these positions must match the
     * placeholder order in the text returned by createQuery.
     */
    public final EntityInsertionAdapter<RangeKey> insertionAdapter;

    /**
     * Only pendingIndex is bound, so rows are matched on that one column; a RangeKey whose
     * pendingIndex is null binds NULL.
     */
    public final EntityDeletionOrUpdateAdapter<RangeKey> deletionAdapter;

    /**
     * Compiled once and handed out through acquire and release; clearAll binds no arguments to it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RangeKey>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 160);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RangeKey value) {
                // bindLong takes a primitive, so unboxing a null Integer here would throw
                // NullPointerException; null is bound as SQL NULL instead.
                if (value.pendingIndex == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pendingIndex);
                }
                statement.bindLong(2, value.offset);
                // The int index is widened to long, since SQLite integers are bound as 64-bit
                // values.
                statement.bindLong(3, value.index);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RangeKey>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 233);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RangeKey value) {
                // Same null handling as the insert binding, for the same unboxing reason.
                if (value.pendingIndex == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pendingIndex);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                Base64Decrypt.decodeAndDecrypt(new byte[]{}, 245);
                return Base64Decrypt.decodeAndDecrypt(new byte[]{}, 180);
            }
        };
    }

    @Override
    public Object insertRanges(final RangeKey[] ranges, final Continuation<? super Unit> c) {
        // The true flag makes Room run the Callable on its transaction executor. All array
        // elements go into one transaction, so a failure on any element rolls back the whole
        // batch. An empty array commits with no rows.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Room's guard against running this blocking work while the thread is inside a
                // suspending transaction.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(ranges);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; an
                    // exception skips that call, so the batch is rolled back.
                    database.endTransaction();
                }
            }
        }, c);
    }

    @Override
    public Object delete(final RangeKey[] ranges,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // handleMultiple runs the bound statement once per element; the affected-row
                    // count it returns is dropped.
                    deletionAdapter.handleMultiple(ranges);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object clearAll(final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts. Both exit paths must
                // release it, or the shared statement stays marked in use and later acquires
                // compile fresh copies.
                final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                final Unit result;
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.endTransaction();
                    deleteAllStatement.release(stmt);
                    throw e;
                }
                database.endTransaction();
                // Free the shared statement for reuse
                deleteAllStatement.release(stmt);
                return result;
            }
        }, p1);
    }

    @Override
    public Object getAll(final Continuation<? super List<RangeKey>> p1) {
        ByteStringDecoder.decode(new byte[]{}, 70);
        final String _sql = Base64Decrypt.decodeAndDecrypt(new byte[]{}, 113);
        // Zero bound arguments; the query comes from Room's pool and is returned by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not run as a transaction and uses the query executor.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<RangeKey>>() {
                    @Override
                    public List<RangeKey> call() throws Exception {
                        // maybeCopy is false, so the loop reads the live cursor and does not copy
                        // it into memory first.
                        final Cursor query = DBUtil.query(database, _statement, false, null);
                        try {
                            // Column positions are resolved by name once, before the loop; a
                            // missing column throws IllegalArgumentException instead of reading a
                            // wrong slot.
                            final int pendingIndex = CursorUtil.getColumnIndexOrThrow(query,
                                    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 169));
                            final int offset = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 102));
                            final int index = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 187));
                            // Sized from the row count so the list does not grow while rows are
                            // added.
                            final List<RangeKey> result = new ArrayList<RangeKey>(query.getCount());
                            while (query.moveToNext()) {
                                final long offsetTmp = query.getLong(offset);
                                final int indexTmp = (int) query.getInt(index);
                                // The constructor takes only offset and index, so pendingIndex is
                                // assigned after construction.
                                final RangeKey item = new RangeKey(offsetTmp, indexTmp);
                                final Integer pendingIndexTmp;
                                // getInt returns 0 for a NULL column, so without this check a
                                // missing pendingIndex would turn into 0.
                                if (query.isNull(pendingIndex)) {
                                    pendingIndexTmp = null;
                                } else {
                                    pendingIndexTmp = query.getInt(pendingIndex);
                                }
                                item.pendingIndex = pendingIndexTmp;
                                result.add(item);
                            }
                            // An empty result set yields an empty list, never null.
                            return result;
                        } finally {
                            // Runs even when mapping throws, so neither the cursor nor the pooled
                            // query leaks.
                            query.close();
                            _statement.release();
                        }
                    }
                }, p1);
    }

    @Override
    public Object getRangesFrom(final long newIndex,
            final Continuation<? super List<RangeKey>> p1) {
        ByteStringDecoder.decode(new byte[]{}, 193);
        final String _sql = ByteStringDecoder.decode(new byte[]{}, 236);
        // One argument slot for the bound value below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite positions are 1-based. For example, getRangesFrom(5) binds 5 to the only
        // placeholder.
        _statement.bindLong(1, newIndex);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<RangeKey>>() {
                    @Override
                    public List<RangeKey> call() throws Exception {
                        final Cursor query = DBUtil.query(database, _statement, false, null);
                        try {
                            // Row mapping is the same as in getAll, including the NULL check for
                            // pendingIndex.
                            final int pendingIndex = CursorUtil.getColumnIndexOrThrow(query,
                                    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 21));
                            final int offset = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 68));
                            final int index = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 147));
                            final List<RangeKey> result = new ArrayList<RangeKey>(query.getCount());
                            while (query.moveToNext()) {
                                final long offsetTmp = query.getLong(offset);
                                final int indexTmp = (int) query.getInt(index);
                                final RangeKey item = new RangeKey(offsetTmp, indexTmp);
                                final Integer pendingIndexTmp;
                                // Keeps NULL distinct from 0, for the same reason as in getAll.
                                if (query.isNull(pendingIndex)) {
                                    pendingIndexTmp = null;
                                } else {
                                    pendingIndexTmp = query.getInt(pendingIndex);
                                }
                                item.pendingIndex = pendingIndexTmp;
                                result.add(item);
                            }
                            return result;
                        } finally {
                            // Closes the cursor and returns the query to the pool on both success
                            // and failure.
                            query.close();
                            _statement.release();
                        }
                    }
                }, p1);
    }
}
