package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import app.data.dao.RecordDao;
import app.data.dao2.RecordDaoImpl;
import app.embed.codec.Base64Decrypt;
import support.strings.StringCipher;

public final class GalleryDataBase_Impl extends GalleryDataBase {

    public static final int ACCESS_INDEX;

    public volatile RecordDao _galleryDao;

    static {
        ACCESS_INDEX = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map<String, String> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _viewTables, new HashMap<String, Set<String>>(0),
                Base64Decrypt.decodeAndDecrypt(new byte[]{}, 45));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _schema = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column>
                        _columnsRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 164), new TableInfo.Column(StringCipher.decode(new byte[]{}, 82),
                        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 209), true, 1, null, 1));
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 155), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 194),
                        StringCipher.decode(new byte[]{}, 137), false, 0, null, 1));
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 255), new TableInfo.Column(StringCipher.decode(new byte[]{}, 218),
                        StringCipher.decode(new byte[]{}, 229), false, 0, null, 1));
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 55), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 162),
                        StringCipher.decode(new byte[]{}, 255), false, 0, null, 1));
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 49), new TableInfo.Column(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 228),
                        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 113), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecord = new TableInfo(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 90), _columnsRecord, _foreignKeysRecord, _indicesRecord);
                final TableInfo _existingRecord = TableInfo.read(db, StringCipher.decode(new byte[]{}, 22));
                if (!_infoRecord.equals(_existingRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 135) + _infoRecord + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 115) + _existingRecord);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringCipher.decode(new byte[]{}, 206));
                db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 200));
                db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 126));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                int accessIndex = GalleryDataBase_Impl.ACCESS_INDEX;
                final List<? extends RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        // every registered callback must be non-null
                        Objects.requireNonNull(_callback);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                int accessIndex = GalleryDataBase_Impl.ACCESS_INDEX;
                GalleryDataBase_Impl.this.mDatabase = _db;
                GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 157));
                int accessIndex = GalleryDataBase_Impl.ACCESS_INDEX;
                final List<? extends RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        // every registered callback must be non-null
                        Objects.requireNonNull(_callback);
                    }
                }
            }
        }, StringCipher.decode(new byte[]{}, 107), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 218));
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _schema, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** RoomDatabase asks for this: it empties the one table, the one the invalidation tracker watches. */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 45) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public RecordDao galleryDao() {
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized (this) {
                if (_galleryDao == null) {
                    _galleryDao = new RecordDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }
}
