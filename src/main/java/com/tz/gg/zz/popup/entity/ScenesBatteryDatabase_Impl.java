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
import lib.persistence.ApiResult;
import lib.persistence.ItemSelectCallback;
import lib.persistence.MenuActionOne;
import lib.persistence.util.DbUtil;
import lib.persistence.util.DismissClickListener;
import lib.sqlite.db.SqlDatabase;
import lib.sqlite.db.SqlOpenHelper;
import lib.text.ByteStringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int DEFAULT_STATE;
    public volatile RangeDao openHelper;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public SqlOpenHelper ooOo0oOO(ApiResult configuration) {
        MenuActionOne callback = new MenuActionOne(configuration, new MenuActionOne.Callback(2) {
            @Override
            public void createAllTables(SqlDatabase _db) {
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 233));
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 190));
                _db.execSQL(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 207));
            }

            @Override
            public void dropAllTables(SqlDatabase _db) {
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 55));
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase _db) {
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase _db) {
                ScenesBatteryDatabase_Impl.this.mDatabase = _db;
                ScenesBatteryDatabase_Impl.this.internalInitOpenHelper(_db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).o0Ooo00(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase _db) {
                DbUtil.prepareMigration(_db);
            }

            @Override
            public void onPostMigrate(SqlDatabase _db) {
            }

            @Override
            public MenuActionOne.ValidationResult onValidateSchema(SqlDatabase _db) {
                final HashMap<String, DismissClickListener.InstanceFactory> _columnsRecord = new HashMap<String, DismissClickListener.InstanceFactory>(3);
                _columnsRecord.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 180), new DismissClickListener.InstanceFactory(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 133), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 134), false, 1, null, 1));
                _columnsRecord.put(ByteStringDecoder.decode(new byte[]{}, 82), new DismissClickListener.InstanceFactory(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 95), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 233), true, 0, null, 1));
                _columnsRecord.put(ByteStringDecoder.decode(new byte[]{}, 50), new DismissClickListener.InstanceFactory(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 177), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 14), true, 0, null, 1));
                final HashSet<DismissClickListener.Companion> _foreignKeysRecord = new HashSet<DismissClickListener.Companion>(0);
                final HashSet<DismissClickListener.Index> _indicesRecord = new HashSet<DismissClickListener.Index>(0);
                final DismissClickListener _infoRecord = new DismissClickListener(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 76), _columnsRecord, _foreignKeysRecord, _indicesRecord);
                final DismissClickListener _existingRecord = DismissClickListener.read(_db, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 96));
                if (!_infoRecord.equals(_existingRecord)) {
                    return new MenuActionOne.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 159) + _infoRecord + Base64Decrypt.decodeAndDecrypt(new byte[]{}, 3) + _existingRecord);
                }
                return new MenuActionOne.ValidationResult(true, null);
            }
        }, ByteStringDecoder.decode(new byte[]{}, 81), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 208));
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(context, name, callback, false);
        final SqlOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public ItemSelectCallback oO0OoOO() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new ItemSelectCallback(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{}, 98));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> oO00ooO0() {
        HashMap map = new HashMap<>();
        map.put(RangeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public RangeDao rangeDao() {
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
