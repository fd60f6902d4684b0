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
import lib.sql.support.ResultCache;
import lib.sql.support.SqlDatabase;
import lib.storage.ApiResult;
import lib.storage.ItemSelectCallback;
import lib.storage.MenuActionOne;
import lib.storage.schema.DismissClickListener;
import lib.storage.schema.LocationViewModelFactory;
import lib.storage.schema.SchemaUtil;
import lib.text.ByteStringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int RESERVED;
  public volatile RewardProvider phraseDao;

  static {
    RESERVED = 0;
  }

  @Override
  public ResultCache createOpenHelper(final ApiResult config) {
    final MenuActionOne _openCallback = new MenuActionOne(config, new MenuActionOne.Delegate(1) {
      @Override
      public MenuActionOne.ValidationResult onValidateSchema(SqlDatabase _db) {
        HashMap<String, LocationViewModelFactory.Column> _columnsPhrase = new HashMap<String, LocationViewModelFactory.Column>(7);
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 174), new LocationViewModelFactory.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 249), ByteStringDecoder.decode(new byte[]{}, 49), true, 1, null, 1));
        _columnsPhrase.put(ByteStringDecoder.decode(new byte[]{}, 49), new LocationViewModelFactory.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 212), ByteStringDecoder.decode(new byte[]{}, 138), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 240), new LocationViewModelFactory.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 101), ByteStringDecoder.decode(new byte[]{}, 180), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 100), new LocationViewModelFactory.Column(ByteStringDecoder.decode(new byte[]{}, 45), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 66), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 116), new LocationViewModelFactory.Column(ByteStringDecoder.decode(new byte[]{}, 100), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 18), true, 0, null, 1));
        _columnsPhrase.put(ByteStringDecoder.decode(new byte[]{}, 7), new LocationViewModelFactory.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 222), ByteStringDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
        _columnsPhrase.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 15), new LocationViewModelFactory.Column(ByteStringDecoder.decode(new byte[]{}, 173), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 204), false, 0, null, 1));
        final HashSet<LocationViewModelFactory.ForeignKey> _foreignKeysPhrase = new HashSet<LocationViewModelFactory.ForeignKey>(0);
        final HashSet<LocationViewModelFactory.Index> _indicesPhrase = new HashSet<LocationViewModelFactory.Index>(4);
        _indicesPhrase.add(new LocationViewModelFactory.Index(ByteStringDecoder.decode(new byte[]{}, 113), false, Arrays.asList(new String[]{ByteStringDecoder.decode(new byte[]{}, 122)})));
        _indicesPhrase.add(new LocationViewModelFactory.Index(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 217), false, Arrays.asList(new String[]{})));
        _indicesPhrase.add(new LocationViewModelFactory.Index(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 153), false, Arrays.asList(new String[]{})));
        _indicesPhrase.add(new LocationViewModelFactory.Index(ByteStringDecoder.decode(new byte[]{}, 131), false, Arrays.asList(new String[]{ByteStringDecoder.decode(new byte[]{}, 21)})));
        final LocationViewModelFactory _infoPhrase = new LocationViewModelFactory(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 186), _columnsPhrase, _foreignKeysPhrase, _indicesPhrase);
        final LocationViewModelFactory _existingPhrase = LocationViewModelFactory.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 227));
        if (! _infoPhrase.equals(_existingPhrase)) {
          return new MenuActionOne.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 154) + _infoPhrase + ByteStringDecoder.decode(new byte[]{}, 127) + _existingPhrase);
        }
        final DismissClickListener _infoRecords = new DismissClickListener(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 130), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 80));
        final DismissClickListener _existingRecords = DismissClickListener.read(_db, ByteStringDecoder.decode(new byte[]{}, 222));
        if (! _infoRecords.equals(_existingRecords)) {
          return new MenuActionOne.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 204) + _infoRecords + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 20) + _existingRecords);
        }
        final DismissClickListener _infoRecords1 = new DismissClickListener(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 166), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 244));
        final DismissClickListener _existingRecords1 = DismissClickListener.read(_db, ByteStringDecoder.decode(new byte[]{}, 180));
        if (! _infoRecords1.equals(_existingRecords1)) {
          return new MenuActionOne.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 192) + _infoRecords1 + ByteStringDecoder.decode(new byte[]{}, 177) + _existingRecords1);
        }
        final DismissClickListener _infoRecords2 = new DismissClickListener(ByteStringDecoder.decode(new byte[]{}, 60), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 205));
        final DismissClickListener _existingRecords2 = DismissClickListener.read(_db, ByteStringDecoder.decode(new byte[]{}, 248));
        if (! _infoRecords2.equals(_existingRecords2)) {
          return new MenuActionOne.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 182) + _infoRecords2 + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 91) + _existingRecords2);
        }
        final DismissClickListener _infoRecords3 = new DismissClickListener(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 82), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 53));
        final DismissClickListener _existingRecords3 = DismissClickListener.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 144));
        if (! _infoRecords3.equals(_existingRecords3)) {
          return new MenuActionOne.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 39) + _infoRecords3 + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 24) + _existingRecords3);
        }
        return new MenuActionOne.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 115));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 116));
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 163));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 127));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 51));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 225));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 170));
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 174));
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 20));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 15));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 184));
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 46));
        _db.execSql(ByteStringDecoder.decode(new byte[]{}, 172));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 20));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 247));
        _db.execSql(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 219));
        RoomDatabase _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        final List<RoomDatabase.Callback> _callbacks = _database.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        RoomDatabase _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        final List<RoomDatabase.Callback> _callbacks = _database.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        RoomDatabase _database = PhraseDatabase_Impl.this;
        int _reserved = PhraseDatabase_Impl.RESERVED;
        _database.mDatabase = _db;
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PhraseDatabase_Impl.this.mCallbacks.get(_i).o0Ooo00(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        SchemaUtil.prepareMigration(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }
    }, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 193), ByteStringDecoder.decode(new byte[]{}, 178));
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final ResultCache.SQLiteConfig _sqliteConfig = new ResultCache.SQLiteConfig(_context, _name, _openCallback, false);
    final ResultCache _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ItemSelectCallback createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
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
    return new ItemSelectCallback(this, _shadowTablesMap, _viewTables, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 146));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RewardProvider.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RewardProvider phraseDao() {
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new CacheDao(this);
        }
        return phraseDao;
      }
    }
  }
}
