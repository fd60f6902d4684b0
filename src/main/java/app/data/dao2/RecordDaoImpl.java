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
import common.db.cursor.util.CursorColumns;
import androidx.sqlite.db.SupportSQLiteStatement;
import o0Ooo0O0.oo0oOoo0.o0Ooo00;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Record> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Record>(database) {
            @Override
            public String oO0OoOO() {
                return o0Ooo00.oo00ooO0(new byte[] {  }, 168);
            }

            @Override
            public void oO00ooO0(final SupportSQLiteStatement statement,
                                 final Record entity) {
                statement.o0OoO000(1, entity.id);
                if (entity.title == null) {
                    statement.oo00ooO0(2);
                } else {
                    statement.O00O00(2, entity.title);
                }
                if (entity.count == null) {
                    statement.oo00ooO0(3);
                } else {
                    statement.o0OoO000(3, entity.count);
                }
                if (entity.summary == null) {
                    statement.oo00ooO0(4);
                } else {
                    statement.O00O00(4, entity.summary);
                }
                if (entity.updatedAt == null) {
                    statement.oo00ooO0(5);
                } else {
                    statement.o0OoO000(5, entity.updatedAt);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String oO0OoOO() {
                o0Ooo00.oo00ooO0(new byte[] {  }, 94);
                return o0Ooo00.oo00ooO0(new byte[] {  }, 189);
            }
        };
    }

    @Override
    public long insert(final Record record) {
        this.database.oooOo000();
        this.database.o0Ooo00();
        this.database.OOO0();
        long rowId;
        try {
            final SupportSQLiteStatement statement = this.insertionAdapter.o0Ooo00();
            try {
                this.insertionAdapter.oO00ooO0(statement, record);
                rowId = statement.OOO0O00();
            } catch (Throwable e) {
                this.insertionAdapter.ooOo0oOO(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (statement == this.insertionAdapter.oO0OoOO) {
                this.insertionAdapter.o0Ooo00_4.set(false);
            }
            this.database.ooOO0oO();
        } finally {
            this.database.o0OoOo();
        }
        return rowId;
    }

    @Override
    public void deleteById(final long id) {
        this.database.oooOo000();
        final SupportSQLiteStatement statement = this.deleteStatement.o0Ooo00();
        statement.o0OoO000(1, id);
        this.database.o0Ooo00();
        this.database.OOO0();
        try {
            statement.oooOOO00();
            this.database.ooOO0oO();
        } finally {
            this.database.o0OoOo();
            // hand the shared statement back
            if (statement == this.deleteStatement.oO0OoOO) {
                this.deleteStatement.o0Ooo00_4.set(false);
            }
        }
    }

    @Override
    public LiveData<List<Record>> observeAll() {
        Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 220);
        final RoomSQLiteQuery origin = RoomSQLiteQuery.OOO0(Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 115), 0);
        return this.database.oO00ooO0_3.oooOo000(new String[] { Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 64) }, false, new Callable<List<Record>>() {
            @Override
            public void finalize() {
                origin.release();
            }

            @Override
            public List<Record> call() throws Exception {
                final Cursor query = DBUtil.query(RecordDaoImpl.this.database, origin, false, null);
                try {
                    final int columnIndexOrThrow = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 116));
                    final int columnIndexOrThrow2 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 40));
                    final int columnIndexOrThrow3 = CursorColumns.getColumnIndex(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 105));
                    final int columnIndexOrThrow4 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 217));
                    final int columnIndexOrThrow5 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 135));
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
    public LiveData<List<Record>> observeByKeyword(final String keyword) {
        Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 79);
        final RoomSQLiteQuery origin = RoomSQLiteQuery.OOO0(o0Ooo00.oo00ooO0(new byte[] {  }, 186), 1);
        origin.O00O00(1, keyword);
        return this.database.oO00ooO0_3.oooOo000(new String[0], false, new Callable<List<Record>>() {
            @Override
            public void finalize() {
                origin.release();
            }

            @Override
            public List<Record> call() throws Exception {
                final Cursor query = DBUtil.query(RecordDaoImpl.this.database, origin, false, null);
                try {
                    final int columnIndexOrThrow = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 220));
                    final int columnIndexOrThrow2 = CursorColumns.getColumnIndex(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 90));
                    final int columnIndexOrThrow3 = CursorColumns.getColumnIndex(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 206));
                    final int columnIndexOrThrow4 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 169));
                    final int columnIndexOrThrow5 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 155));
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
        final RoomSQLiteQuery key = RoomSQLiteQuery.OOO0(o0Ooo00.oo00ooO0(new byte[] {  }, 130), 0);
        this.database.oooOo000();
        final Cursor query = DBUtil.query(this.database, key, false, null);
        try {
            final int columnIndexOrThrow = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 202));
            final int columnIndexOrThrow2 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 154));
            final int columnIndexOrThrow3 = CursorColumns.getColumnIndex(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 148));
            final int columnIndexOrThrow4 = CursorColumns.getColumnIndex(query, Base64Decrypt.decodeAndDecrypt(new byte[] {  }, 227));
            final int columnIndexOrThrow5 = CursorColumns.getColumnIndex(query, o0Ooo00.oo00ooO0(new byte[] {  }, 174));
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
            key.release();
        }
    }
}
