/*
 * Persists KvEntity rows in the kvlite table through Room. The constructor builds three statement
 * adapters, one for insert-or-replace and two for delete and update matched on the keys column.
 * Each write method runs its adapter inside a database transaction and must not be called on the
 * main thread. save puts the parent class's save inside the same transaction pattern, so any
 * writes that save makes commit or roll back together. findByKey maps at most one row back into a
 * KvEntity.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

public final class KvLiteDao extends KvDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<KvEntity> __insertionAdapterOfKvEntity;

  public final EntityDeletionOrUpdateAdapter<KvEntity> __deletionAdapterOfKvEntity;

  public final EntityDeletionOrUpdateAdapter<KvEntity> __updateAdapterOfKvEntity;

  public KvLiteDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKvEntity = new EntityInsertionAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one is removed and replaced, so the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        // bindString does not accept null, so a null key or text is bound as SQL NULL instead.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        // Positions 3 to 6 follow the column order in the INSERT text; int1 is widened to long for
        // binding.
        stmt.bindLong(3, value.int1);
        stmt.bindLong(4, value.int2);
        stmt.bindLong(5, value.createdAt);
        stmt.bindLong(6, value.updatedAt);
      }
    };
    this.__deletionAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the keys value is used to match, so the entity's other fields play no part in which
        // row is deleted.
        return "DELETE FROM `kvlite` WHERE `keys` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
      }
    };
    this.__updateAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and throw. keys appears twice,
        // so position 1 and position 7 both receive value.key.
        return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        stmt.bindLong(3, value.int1);
        stmt.bindLong(4, value.int2);
        stmt.bindLong(5, value.createdAt);
        stmt.bindLong(6, value.updatedAt);
        // Because the WHERE value is the same key as the SET value, a row is rewritten in place
        // and its key cannot be changed through this adapter.
        if (value.key == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.key);
        }
      }
    };
  }

  @Override
  public void insert(final KvEntity entity) {
    // setTransactionSuccessful must run before endTransaction for the write to commit; if the
    // adapter throws, that step is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    KvLiteDao dao=this;
    dao.__db.assertNotMainThread();
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfKvEntity.insert(entity);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }

  }

  @Override
  public void update(final KvEntity entity) {
    __db.assertNotSuspendingTransaction();
    KvLiteDao dao=this;
    dao.__db.assertNotMainThread();
    dao.__db.beginTransaction();
    try {
    // handle returns the number of affected rows, which is dropped here, so updating a key with no
    // matching row changes nothing and reports nothing.
    dao.__updateAdapterOfKvEntity.handle(entity);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }

  }

  @Override
  public int delete(final KvEntity entity) {
    __db.assertNotSuspendingTransaction();
    KvLiteDao dao=this;
    int _total = 0;
    dao.__db.assertNotMainThread();
    dao.__db.beginTransaction();
    try {
      // _total is the affected row count: 0 when no row has that key.
      _total +=dao. __deletionAdapterOfKvEntity.handle(entity);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }

    return _total;
  }

  @Override
  public KvEntity save(final KvEntity it) {
    KvLiteDao dao=this;
    dao.__db.assertNotMainThread();
    dao.__db.beginTransaction();
    try {
       // The parent's save runs inside this transaction; the method returns the argument it was
       // given, whatever the parent's save returns.
       super.save(it);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }

    return it;
  }

  @Override
  public KvEntity findByKey(final String key) {
    // A null key is bound as NULL, and keys = NULL is never true in SQL, so a null key always
    // yields a null result.
    final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
      final int _cursorIndexOfInt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int1");
      final int _cursorIndexOfInt2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final KvEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpInt1;
        // int1 is read with getInt, while int2 and both timestamps use getLong, matching the
        // constructor's parameter types.
        _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
        final long _tmpInt2;
        _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new KvEntity(_tmpKey,_tmpText,_tmpInt1,_tmpInt2,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        // An empty result gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws; the statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
