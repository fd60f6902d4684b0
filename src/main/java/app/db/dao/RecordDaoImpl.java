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
import store.orm.AdPriorityQueue;
import store.orm.CacheRepository;
import store.orm.MenuActionTwo;
import store.orm.ObserverCallback;
import store.orm.SuspendExecutor;
import store.orm.util.DbQueries;
import store.sqlite.api.SqlStatement;
import store.text.ByteStringDecoder;

public final class RecordDaoImpl implements RangeDao {

    public final RoomDatabase database;

    public final AdPriorityQueue<RangeKey> insertionAdapter;

    public final CacheRepository<RangeKey> deletionAdapter;

    public final ObserverCallback deleteAllStatement;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AdPriorityQueue<RangeKey>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 160);
            }

            @Override
            public void bind(final SqlStatement statement, final RangeKey value) {
                if (value.pendingIndex == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pendingIndex);
                }
                statement.bindLong(2, value.offset);
                statement.bindLong(3, value.index);
            }
        };
        this.deletionAdapter = new CacheRepository<RangeKey>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 233);
            }

            @Override
            public void bind(final SqlStatement statement, final RangeKey value) {
                if (value.pendingIndex == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pendingIndex);
                }
            }
        };
        this.deleteAllStatement = new ObserverCallback(database) {
            @Override
            public String createQuery() {
                Base64Decrypt.decodeAndDecrypt(new byte[]{}, 245);
                return Base64Decrypt.decodeAndDecrypt(new byte[]{}, 180);
            }
        };
    }

    @Override
    public Object insert(final RangeKey[] ranges, final Continuation<? super Unit> c) {
        return SuspendExecutor.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.o0Ooo00();
                database.OOO0();
                try {
                    insertionAdapter.insert(ranges);
                    database.ooOO0oO();
                    return Unit.INSTANCE;
                } finally {
                    database.o0OoOo();
                }
            }
        }, c);
    }

    @Override
    public Object delete(final RangeKey[] ranges,
            final Continuation<? super Unit> p1) {
        return SuspendExecutor.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.o0Ooo00();
                database.OOO0();
                try {
                    final SqlStatement stmt = deletionAdapter.acquire();
                    try {
                        for (RangeKey range : ranges) {
                            deletionAdapter.bind(stmt, range);
                            stmt.executeUpdate();
                        }
                    } finally {
                        deletionAdapter.release(stmt);
                    }
                    database.ooOO0oO();
                    return Unit.INSTANCE;
                } finally {
                    database.o0OoOo();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p1) {
        return SuspendExecutor.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SqlStatement stmt = deleteAllStatement.acquire();
                database.o0Ooo00();
                database.OOO0();
                final Unit result;
                try {
                    stmt.executeUpdate();
                    database.ooOO0oO();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.o0OoOo();
                    deleteAllStatement.release(stmt);
                    throw e;
                }
                database.o0OoOo();
                // Free the shared statement for reuse
                if (stmt == deleteAllStatement.cachedStatement) {
                    deleteAllStatement.inUse.set(false);
                }
                return result;
            }
        }, p1);
    }

    @Override
    public Object getAll(final Continuation<? super List<RangeKey>> p1) {
        ByteStringDecoder.decode(new byte[]{}, 70);
        final String _sql = Base64Decrypt.decodeAndDecrypt(new byte[]{}, 113);
        final MenuActionTwo _statement = MenuActionTwo.obtain(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return SuspendExecutor.executeCancellable(database, false, _cancellationSignal,
                new Callable<List<RangeKey>>() {
                    @Override
                    public List<RangeKey> call() throws Exception {
                        final Cursor query = DbQueries.query(database, _statement, false, null);
                        try {
                            final int pendingIndex = CursorUtil.getColumnIndexOrThrow(query,
                                    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 169));
                            final int offset = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 102));
                            final int index = CursorUtil.getColumnIndexOrThrow(query,
                                    ByteStringDecoder.decode(new byte[]{}, 187));
                            final List<RangeKey> result = new ArrayList<RangeKey>(query.getCount());
                            while (query.moveToNext()) {
                                final long offsetTmp = query.getLong(offset);
                                final int indexTmp = (int) query.getInt(index);
                                final RangeKey item = new RangeKey(offsetTmp, indexTmp);
                                final Integer pendingIndexTmp;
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
                            query.close();
                            _statement.release();
                        }
                    }
                }, p1);
    }

    @Override
    public Object findRanges(final long newIndex,
            final Continuation<? super List<RangeKey>> p1) {
        ByteStringDecoder.decode(new byte[]{}, 193);
        final String _sql = ByteStringDecoder.decode(new byte[]{}, 236);
        final MenuActionTwo _statement = MenuActionTwo.obtain(_sql, 1);
        _statement.bindLong(1, newIndex);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return SuspendExecutor.executeCancellable(database, false, _cancellationSignal,
                new Callable<List<RangeKey>>() {
                    @Override
                    public List<RangeKey> call() throws Exception {
                        final Cursor query = DbQueries.query(database, _statement, false, null);
                        try {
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
                            query.close();
                            _statement.release();
                        }
                    }
                }, p1);
    }
}
