/*
 * Room implementation of KvDatabase over a single kvlite table. createOpenHelper builds a
 * RoomOpenHelper at schema version 2 whose delegate creates, drops, validates and opens that
 * table, then hands it to the configured SQLite helper factory. onOpen stores the open database
 * and starts the invalidation tracker that watches kvlite before running the registered open
 * callbacks. getKvDao lazily creates one KvLiteDao per database instance.
 */
package com.dn.vi.app.repo.kv;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.KvDao;
import app.cache.dao.KvLiteDao;

public final class KvDatabase_Impl extends KvDatabase {
    /**
     * volatile lets a DAO created inside the lock in getKvDao be seen in full by threads that read
     * it outside the lock.
     */
    public volatile KvDao kvDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so kvlite is the only table the tracker watches.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
        // The version 2 passed here is compared with the stored schema version to decide whether
        // migrations run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before a migration so that migration SQL does not
                // fire them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // keys is the text primary key; text1 may be null with default ''; the four
                // integer columns are NOT NULL with default 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash that is also passed to RoomOpenHelper below;
                // Room compares the two on open to detect a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7361169793c534bb5c21a4121da2d085')");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // Each registered callback is only checked for null; no callback method is invoked
                // on create.
                if (KvDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(KvDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops only kvlite; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `kvlite`");
                if (KvDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(KvDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialised before user callbacks run, so
                // the callbacks see a ready database.
                KvDatabase_Impl.this.mDatabase = _db;
                KvDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (KvDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        KvDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Column arguments are name, type, NOT NULL flag, primary-key position (1 only for
                // keys), default value and created-from; all must match the CREATE statement
                // above.
                final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
                _columnsKvlite.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, 1));
                _columnsKvlite.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", 1));
                _columnsKvlite.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", 1));
                _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", 1));
                _columnsKvlite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
                _columnsKvlite.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
                final TableInfo _existingKvlite = TableInfo.read(_db, "kvlite");
                // If any column, key or index differs from the expected table, open fails with a
                // message that prints the expected and found table.
                if (!_infoKvlite.equals(_existingKvlite)) {
                    return new RoomOpenHelper.ValidationResult(false, "kvlite(com.dn.vi.app.repo.kv.KvEntity).\n"
                            + " Expected:\n" + _infoKvlite + "\n"
                            + " Found:\n" + _existingKvlite);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7361169793c534bb5c21a4121da2d085", "a7966b594d1641e1d1f01f1df53ce477");
        final Context context = _config.context;
        final String name = _config.name;
        // Checked before the factory is called, so a missing context fails here with a clear
        // message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Any helper factory set in the configuration can be used; this class supplies only the
        // name and the open callback.
        return _config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists KvDao with no type converters required.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(KvDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public KvDao getKvDao() {
        // Double-checked lazy init: the fast path skips locking once a DAO exists, and the second
        // check inside the lock stops two threads from each creating one.
        if (kvDao != null) {
            return kvDao;
        } else {
            synchronized (this) {
                if (kvDao == null) {
                    kvDao = new KvLiteDao(this);
                }
                return kvDao;
            }
        }
    }
}
