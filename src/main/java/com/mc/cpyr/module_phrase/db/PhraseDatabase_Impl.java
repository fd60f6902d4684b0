/*
 * Builds and checks the SQLite schema behind the phrase DAO through Room. createOpenHelper hands
 * Room a delegate that creates, drops, validates and opens the schema, then passes it to the
 * configured open-helper factory. Validation compares one expected table and four expected views
 * against what the file on disk holds. createInvalidationTracker maps each view name to the table
 * names it reads, so observers of a view are told when those tables change. onOpen stores the live
 * connection and starts tracking before the registered callbacks run, and phraseDao() builds the
 * DAO lazily, once per database instance.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao2.CacheDao;
import app.cache.dao2.RewardProvider;
import app.embed.codec.Base64Decrypt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.ViewInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import lib.text.ByteStringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int RESERVED;
  /**
   * Volatile so that the unlocked first read in phraseDao() sees a DAO fully built by another
   * thread, not a half-published one.
   */
  public volatile RewardProvider phraseDao;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to decide between onCreate and migration. The two strings after the delegate are the
    // identity hash and legacy hash that Room checks on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag, primary-key position, default value and
        // where it was created from; the capacity 7 matches the seven put calls.
        HashMap<String, TableInfo.Column> _columnsPhrase = new HashMap<String, TableInfo.Column>(7);
        // Primary-key position 1 makes this the only primary-key column; every other column passes
        // 0.
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 174), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 249), ByteStringDecoder.decode(new byte[]{}, 49), true, 1, null, 1));
        _columnsPhrase.put(ByteStringDecoder.decode(new byte[]{}, 49), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 212), ByteStringDecoder.decode(new byte[]{}, 138), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 240), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 101), ByteStringDecoder.decode(new byte[]{}, 180), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 100), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 45), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 66), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 116), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 100), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 18), true, 0, null, 1));
        _columnsPhrase.put(ByteStringDecoder.decode(new byte[]{}, 7), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 222), ByteStringDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
        // The only column declared nullable (not-null flag false), so stored rows may hold null
        // here.
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 15), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 173), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 204), false, 0, null, 1));
        // No foreign keys are expected; the empty set must still equal what TableInfo.read finds,
        // or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhrase = new HashSet<TableInfo.Index>(4);
        // Index arguments are name, unique flag (false for all four) and the ordered column list;
        // read indices must match on all three.
        _indicesPhrase.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 113), false, Arrays.asList(new String[]{ByteStringDecoder.decode(new byte[]{}, 122)})));
        _indicesPhrase.add(new TableInfo.Index(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 217), false, Arrays.asList(new String[]{})));
        _indicesPhrase.add(new TableInfo.Index(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 153), false, Arrays.asList(new String[]{})));
        _indicesPhrase.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 131), false, Arrays.asList(new String[]{ByteStringDecoder.decode(new byte[]{}, 21)})));
        final TableInfo _infoPhrase = new TableInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 186), _columnsPhrase, _foreignKeysPhrase, _indicesPhrase);
        // TableInfo.read queries the open database for its columns, foreign keys and indices, and
        // equals compares all of them with the expected description.
        final TableInfo _existingPhrase = TableInfo.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 227));
        if (! _infoPhrase.equals(_existingPhrase)) {
          // Failing returns a message with the expected and found descriptions joined, so a schema
          // mismatch shows both sides; later checks are skipped.
          return new RoomOpenHelper.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 154) + _infoPhrase + ByteStringDecoder.decode(new byte[]{}, 127) + _existingPhrase);
        }
        // ViewInfo equality compares the view name and its stored SQL text, so even a change of
        // spacing in a view definition fails this check.
        final ViewInfo _infoRecords = new ViewInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 130), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 80));
        final ViewInfo _existingRecords = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 222));
        if (! _infoRecords.equals(_existingRecords)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 204) + _infoRecords + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 20) + _existingRecords);
        }
        final ViewInfo _infoRecords1 = new ViewInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 166), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 244));
        final ViewInfo _existingRecords1 = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 180));
        if (! _infoRecords1.equals(_existingRecords1)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 192) + _infoRecords1 + ByteStringDecoder.decode(new byte[]{}, 177) + _existingRecords1);
        }
        final ViewInfo _infoRecords2 = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 60), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 205));
        final ViewInfo _existingRecords2 = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 248));
        if (! _infoRecords2.equals(_existingRecords2)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 182) + _infoRecords2 + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 91) + _existingRecords2);
        }
        final ViewInfo _infoRecords3 = new ViewInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 82), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 53));
        final ViewInfo _existingRecords3 = ViewInfo.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 144));
        if (! _infoRecords3.equals(_existingRecords3)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 39) + _infoRecords3 + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 24) + _existingRecords3);
        }
        // Reached only when the table and all four views match; a valid result with a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs once on a new database, in the order listed; a statement that refers to an object
        // must come after the statement that creates it.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 115));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 116));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 163));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 127));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 51));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 225));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 170));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 174));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 20));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 15));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 184));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the database without a migration, before createAllTables lays
        // the schema down again.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 46));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 172));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 20));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 247));
        _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 219));
        PhraseDatabase_Impl _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        // The loop only passes each registered callback to requireNonNull, which throws
        // NullPointerException on a null entry; no callback method is invoked here.
        final List<? extends RoomDatabase.Callback> _callbacks = _database.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same pattern as in dropAllTables: callbacks are checked for null but none of their
        // methods is called on creation.
        PhraseDatabase_Impl _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        final List<? extends RoomDatabase.Callback> _callbacks = _database.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        PhraseDatabase_Impl _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        // mDatabase is set first so the invalidation tracker and other RoomDatabase code have a
        // connection before anything else uses it.
        _database.mDatabase = _db;
        // Sets up change tracking on this connection; it must happen before callbacks run so their
        // queries are observed.
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // User callbacks get onOpen last, in registration order, once the database is fully
            // usable.
            PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before migrations run, so a migration cannot trip
        // over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 193), ByteStringDecoder.decode(new byte[]{}, 178));
    final Context _context = config.context;
    final String _name = config.name;
    // Checked before building the helper: without a context the configuration cannot be built, so
    // this throws IllegalArgumentException instead.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Arguments are context, file name, the callback above, and two false flags for the no-backup
    // directory and data loss on recovery; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory taken from the Room configuration decides which SQLite helper implementation is
    // returned.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Four entries follow, one per view, each mapping the view name to the one table name it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _refsPhrase = new HashSet<String>(1);
    _refsPhrase.add(ByteStringDecoder.decode(new byte[]{}, 59));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 191), _refsPhrase);
    final HashSet<String> _refsRecords = new HashSet<String>(1);
    _refsRecords.add(ByteStringDecoder.decode(new byte[]{}, 208));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 252), _refsRecords);
    final HashSet<String> _refsRecords1 = new HashSet<String>(1);
    _refsRecords1.add(ByteStringDecoder.decode(new byte[]{}, 161));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 226), _refsRecords1);
    final HashSet<String> _refsRecords2 = new HashSet<String>(1);
    _refsRecords2.add(ByteStringDecoder.decode(new byte[]{}, 174));
    _viewTables.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 254), _refsRecords2);
    // The trailing name is the one table tracked directly; changes to it are reported to observers
    // of the views mapped above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 146));
  }

  /** RoomDatabase asks for this: it empties the one table that the schema check reads (the others are views). */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the delete can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; if it throws, setTransactionSuccessful is never reached
      // and endTransaction in finally rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 186) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map for type converters each DAO needs; the DAO class maps to an empty
    // list, so none has to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RewardProvider.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RewardProvider phraseDao() {
    // Fast path without locking once the DAO exists.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock so two threads that both saw null on the fast path do not
        // each build a DAO.
        if(phraseDao == null) {
          // The DAO is built with this database, so its queries use this instance's connection and
          // invalidation tracker.
          phraseDao = new CacheDao(this);
        }
        return phraseDao;
      }
    }
  }
}
