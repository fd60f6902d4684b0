/*
 * Room database implementation that builds the SQLite open helper, creates and drops its tables,
 * checks the stored schema of one table against the expected columns, and hands out a lazily
 * created DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run when the
 * database is created, opened and migrated. onOpen stores the opened database and starts the
 * invalidation tracker that createInvalidationTracker builds. rangeDao builds one RecordDaoImpl
 * bound to this database and reuses it on later calls.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.RangeDao;
import app.db.dao.RecordDaoImpl;
import app.embed.codec.Base64Decrypt;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.text.ByteStringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    /**
     * Set to 0 in the static block and not read by any method here.
     */
    public static final int DEFAULT_STATE;
    /**
     * Holds the DAO instance. It is volatile so that the unlocked null check in rangeDao sees a
     * fully constructed object written by another thread.
     */
    public volatile RangeDao openHelper;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 2. The two strings passed after it are the identity
        // and legacy hashes that Room compares with those stored in the database.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These three statements run in this order when the database is first created.
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 233));
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 190));
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 207));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 55));
                // Each registered callback is only checked for null here, and no callback method
                // is invoked on drop. onCreate does the same.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialised, and both
                // happen before the registered callbacks receive onOpen.
                ScenesBatteryDatabase_Impl.this.mDatabase = _db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are dropped before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The first expected column is nullable and has primary key position 1. The other
                // two are not null and are not part of the key. No foreign keys or indices are
                // expected.
                final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(3);
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 180), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 133), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 134), false, 1, null, 1));
                _columnsRecord.put(ByteStringDecoder.decode(new byte[]{}, 82), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 95), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 233), true, 0, null, 1));
                _columnsRecord.put(ByteStringDecoder.decode(new byte[]{}, 50), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 177), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 14), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecord = new TableInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 76), _columnsRecord, _foreignKeysRecord, _indicesRecord);
                final TableInfo _existingRecord = TableInfo.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 96));
                // If the tables differ, the result is a failure whose message joins the expected
                // and found table info, and Room treats the schema as invalid. If they match, the
                // result is success with no message.
                if (!_infoRecord.equals(_existingRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 159) + _infoRecord + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 3) + _existingRecord);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteStringDecoder.decode(new byte[]{}, 81), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 208));
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked before the helper configuration is built. A missing context
        // therefore fails here with a clear message rather than inside the factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        // The configured factory decides which concrete helper is used. This method only returns
        // that helper and does not open the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With empty shadow-table and view maps, only the one named table is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{}, 98));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // RangeDao is mapped to an empty list, so it needs no type converters.
        map.put(RangeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public RangeDao rangeDao() {
        // Once the field is set, this fast path skips the lock. The second null check inside the
        // synchronized block stops two threads that both saw null from each constructing a
        // RecordDaoImpl.
        if (openHelper != null) {
            return openHelper;
        } else {
            synchronized(this) {
                if(openHelper == null) {
                    openHelper = new RecordDaoImpl(this);
                }
                return openHelper;
            }
        }
    }
}
