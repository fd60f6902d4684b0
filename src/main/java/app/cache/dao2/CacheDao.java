/*
 * Reads reward data from a Room database by running fixed SQL statements and mapping the rows to
 * plain Java values. Four list methods bind a type string and an integer rank, then collect the
 * first column of every row as strings. Five item methods map only the first row to a RewardItem:
 * four of them bind two strings, and defaultItem binds none. Every method runs the same steps in
 * order: acquire a pooled RoomSQLiteQuery, bind arguments starting at index 1, assert there is no
 * suspending transaction, query through DBUtil, then close the cursor and release the statement in
 * finally. The only state the methods share is the RoomDatabase given to the constructor.
 */
package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.reward.model.RewardItem;
import app.embed.codec.Base64Decrypt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import core.text.ByteStringDecoder;

/**
 * Implements RewardProvider with blocking calls: each method runs its query on the calling thread
 * and returns only after the cursor has been read and closed.
 */
public final class CacheDao implements RewardProvider {
  /**
   * The database that every query in this class runs against. It is set once in the constructor
   * and never replaced, so all methods use the same connection pool.
   */
  public final RoomDatabase __db;

  public CacheDao(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns one string per result row, taken from column 0, in the order the cursor yields them.
   * Zero rows give an empty list, never null.
   */
  @Override
  public List<String> listNames(final String type, final int tierRank) {
    ByteStringDecoder.decode(new byte[]{}, 3);
    // The second argument to acquire is the number of bind placeholders, so it must equal the
    // number of bind calls below. Statements come from a shared pool, which is why the finally
    // block must release this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 63), 2);
    // Bind indexes start at 1, as in SQLite. Index 1 takes the type string and index 2 takes the
    // rank, which bindLong widens to a long.
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tierRank);
    // Fails fast if the calling thread is inside a suspending (coroutine) transaction, where a
    // blocking query like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is returned instead of a copy. The null cancellation
    // signal means the query cannot be cancelled once started.
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from getCount so the list never has to grow while rows are added. Its final size
      // always equals the row count.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while (_result.moveToNext()) {
        final String _item;
        // A SQL NULL becomes a null element rather than being skipped. For example, rows "a",
        // NULL, "b" give the three-element list [a, null, b].
        if (_result.isNull(0)) {
          _item = null;
        } else {
          _item = _result.getString(0);
        }
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      // This runs on both the normal return and on any exception, and it closes the cursor before
      // returning the statement to the pool.
      _result.close();
      _statement.release();
    }
  }

  /**
   * Same read path as listNames: type at index 1, rank at index 2, column 0 of each row collected
   * with nulls kept. Only the statement text differs.
   */
  @Override
  public List<String> listIds(final String type, final int tierRank) {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 169);
    // Declares two placeholders, matching the two bind calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 152), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tierRank);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while (_result.moveToNext()) {
        final String _item;
        if (_result.isNull(0)) {
          _item = null;
        } else {
          _item = _result.getString(0);
        }
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      // Cleanup runs even when reading a row throws, so neither the cursor nor the pooled
      // statement is left open.
      _result.close();
      _statement.release();
    }
  }

  /**
   * Another single-column list query with the same bindings (type, then rank) and the same null
   * handling as listNames.
   */
  @Override
  public List<String> listTags(final String type, final int tierRank) {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 139);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 147), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tierRank);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // One element is added per row, so the list size equals the number of matching rows.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while (_result.moveToNext()) {
        final String _item;
        if (_result.isNull(0)) {
          _item = null;
        } else {
          _item = _result.getString(0);
        }
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }

  /**
   * Runs a statement that takes no arguments and maps its first row to a RewardItem, or returns
   * null when there is no row.
   */
  @Override
  public RewardItem defaultItem() {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 192);
    // The argument count is 0 because nothing is bound here. A statement with placeholders would
    // then run with them unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 76), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column positions are looked up by name before any row is read. A missing column
      // throws IllegalArgumentException even when the result has no rows.
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 168));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 142));
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 60));
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 1));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 32));
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 224));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 68));
      final RewardItem _result_1;
      // Only the first row is read and any further rows are ignored. With no rows, the method
      // returns null instead of throwing.
      if (_result.moveToFirst()) {
        final long _tmpCoins;
        // Coins is read into a primitive long, so unlike the six string columns it has no null
        // branch.
        _tmpCoins = _result.getLong(_cursorIndexOfCoins);
        final String _tmpText;
        // Each string column keeps SQL NULL as a Java null rather than an empty string.
        if (_result.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _result.getString(_cursorIndexOfText);
        }
        final String _tmpDetail;
        if (_result.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _result.getString(_cursorIndexOfDetail);
        }
        final String _tmpImg;
        if (_result.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _result.getString(_cursorIndexOfImg);
        }
        final String _tmpTitle;
        if (_result.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _result.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrigger;
        if (_result.isNull(_cursorIndexOfTrigger)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = _result.getString(_cursorIndexOfTrigger);
        }
        final String _tmpUrl;
        if (_result.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _result.getString(_cursorIndexOfUrl);
        }
        // The constructor takes its arguments by position: coins, text, detail, img, title,
        // trigger, url. Swapping two of the string arguments would still compile but would store
        // the values in the wrong fields.
        _result_1 = new RewardItem(_tmpCoins,_tmpText,_tmpDetail,_tmpImg,_tmpTitle,_tmpTrigger,_tmpUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      // The cursor is closed and the statement released whether the row was mapped, absent, or
      // failed to read.
      _result.close();
      _statement.release();
    }
  }

  /**
   * Binds type at index 1 and trigger at index 2, both as strings, then maps the first matching
   * row the same way as defaultItem. It returns null when nothing matches.
   */
  @Override
  public RewardItem itemForTag(final String type, final String trigger) {
    ByteStringDecoder.decode(new byte[]{}, 65);
    // Two placeholders, both filled with bindString below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 147), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, trigger);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, so the order of columns in the result does not
      // matter; only their names must be present.
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 187));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 249));
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 37));
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 54));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 123));
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 92));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 249));
      final RewardItem _result_1;
      // When several rows match, only the first is used, so the statement's ordering decides which
      // item is returned.
      if (_result.moveToFirst()) {
        final long _tmpCoins;
        _tmpCoins = _result.getLong(_cursorIndexOfCoins);
        final String _tmpText;
        if (_result.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _result.getString(_cursorIndexOfText);
        }
        final String _tmpDetail;
        if (_result.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _result.getString(_cursorIndexOfDetail);
        }
        final String _tmpImg;
        if (_result.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _result.getString(_cursorIndexOfImg);
        }
        final String _tmpTitle;
        if (_result.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _result.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrigger;
        if (_result.isNull(_cursorIndexOfTrigger)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = _result.getString(_cursorIndexOfTrigger);
        }
        final String _tmpUrl;
        if (_result.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _result.getString(_cursorIndexOfUrl);
        }
        // The seven values are passed in the same order as in defaultItem.
        _result_1 = new RewardItem(_tmpCoins,_tmpText,_tmpDetail,_tmpImg,_tmpTitle,_tmpTrigger,_tmpUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single item by type and key, both bound as strings, and returns null when no row
   * matches.
   */
  @Override
  public RewardItem itemByKey(final String type, final String key) {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 178);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 45), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    // The key goes to placeholder 2, after the type. Swapping the two bind calls would silently
    // query with the values reversed.
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // If any of the seven names is absent from the result, this throws before any row is read.
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 252));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 254));
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 94));
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 198));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 237));
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 232));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 116));
      final RewardItem _result_1;
      // Reads only the first row, as the other item methods do.
      if (_result.moveToFirst()) {
        final long _tmpCoins;
        _tmpCoins = _result.getLong(_cursorIndexOfCoins);
        final String _tmpText;
        if (_result.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _result.getString(_cursorIndexOfText);
        }
        final String _tmpDetail;
        if (_result.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _result.getString(_cursorIndexOfDetail);
        }
        final String _tmpImg;
        if (_result.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _result.getString(_cursorIndexOfImg);
        }
        final String _tmpTitle;
        if (_result.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _result.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrigger;
        if (_result.isNull(_cursorIndexOfTrigger)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = _result.getString(_cursorIndexOfTrigger);
        }
        final String _tmpUrl;
        if (_result.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _result.getString(_cursorIndexOfUrl);
        }
        // The mapped item is built from a single row, so every field comes from the same record.
        _result_1 = new RewardItem(_tmpCoins,_tmpText,_tmpDetail,_tmpImg,_tmpTitle,_tmpTrigger,_tmpUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single item by type and name, binding both as strings, with the same first-row
   * mapping and null-on-empty result.
   */
  @Override
  public RewardItem itemByName(final String type, final String name) {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 147);
    // Declares two placeholders, matching the type and name bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 198), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 11));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 75));
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 203));
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 123));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 58));
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 31));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 238));
      final RewardItem _result_1;
      // An empty result returns null, so callers must check for null before using the item.
      if (_result.moveToFirst()) {
        final long _tmpCoins;
        _tmpCoins = _result.getLong(_cursorIndexOfCoins);
        final String _tmpText;
        if (_result.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _result.getString(_cursorIndexOfText);
        }
        final String _tmpDetail;
        if (_result.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _result.getString(_cursorIndexOfDetail);
        }
        final String _tmpImg;
        if (_result.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _result.getString(_cursorIndexOfImg);
        }
        final String _tmpTitle;
        if (_result.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _result.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrigger;
        if (_result.isNull(_cursorIndexOfTrigger)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = _result.getString(_cursorIndexOfTrigger);
        }
        final String _tmpUrl;
        if (_result.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _result.getString(_cursorIndexOfUrl);
        }
        _result_1 = new RewardItem(_tmpCoins,_tmpText,_tmpDetail,_tmpImg,_tmpTitle,_tmpTrigger,_tmpUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      // Cleanup is the same as in every other method: close the cursor, then release the
      // statement.
      _result.close();
      _statement.release();
    }
  }

  /**
   * A list query that binds type and rank and returns column 0 of every row as a string, keeping
   * NULLs as null elements.
   */
  @Override
  public List<String> listWeights(final String type, final int tierRank) {
    ByteStringDecoder.decode(new byte[]{}, 163);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 50), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tierRank);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // Values are collected as strings even if the column stores numbers; no parsing happens
      // here.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while (_result.moveToNext()) {
        final String _item;
        if (_result.isNull(0)) {
          _item = null;
        } else {
          // getString reads the column's value as text, so callers get one string per row in
          // cursor order.
          _item = _result.getString(0);
        }
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }

  /**
   * Binds type and name as strings and returns the first matching row as a RewardItem, or null
   * when there is none.
   */
  @Override
  public RewardItem itemOf(final String type, final String name) {
    Base64Decrypt.decodeAndDecrypt(new byte[]{}, 185);
    // Two placeholders, matching the two bindString calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 60), 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fetched once per call and reused for the row that is read.
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 79));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 161));
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 19));
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 105));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, ByteStringDecoder.decode(new byte[]{}, 195));
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 17));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 30));
      final RewardItem _result_1;
      // Only the first row is mapped, and any further rows are ignored.
      if (_result.moveToFirst()) {
        final long _tmpCoins;
        _tmpCoins = _result.getLong(_cursorIndexOfCoins);
        final String _tmpText;
        if (_result.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _result.getString(_cursorIndexOfText);
        }
        final String _tmpDetail;
        if (_result.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _result.getString(_cursorIndexOfDetail);
        }
        final String _tmpImg;
        if (_result.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _result.getString(_cursorIndexOfImg);
        }
        final String _tmpTitle;
        if (_result.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _result.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrigger;
        if (_result.isNull(_cursorIndexOfTrigger)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = _result.getString(_cursorIndexOfTrigger);
        }
        final String _tmpUrl;
        if (_result.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _result.getString(_cursorIndexOfUrl);
        }
        // Coins first, then the six strings in the order text, detail, img, title, trigger, url.
        _result_1 = new RewardItem(_tmpCoins,_tmpText,_tmpDetail,_tmpImg,_tmpTitle,_tmpTrigger,_tmpUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      // This finally block runs whether the method returns an item, returns null, or throws.
      _result.close();
      _statement.release();
    }
  }
}
