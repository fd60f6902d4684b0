/*
 * Turns rows of a city table cursor into CityInfo objects and hands out one DataStore built over
 * the database that CityDbHelper opens under this store's name. Column names are produced at run
 * time by decoder calls rather than written as literals. The DataStore is created on the first
 * getStore call and reused afterwards, so the context and name must be set before that call.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.citypicker.db.CityDbHelper;
import app.city.model.CityInfo;
import app.data.AdPlayHelper;
import app.data.DataStore;
import app.embed.codec.Base64Decrypt;
import common.core.defaults.Defaults;
import support.text.ByteStringDecoder;

public class RecordStore {
    public Context context;
    public String name;

    public DataStore store;

    static {
        ByteStringDecoder.decodeString(new byte[]{}, 159);
    }

    public RecordStore(Context context, String name) {
        this.context = context;
        // An empty or null name leaves the field null, and that null is what CityDbHelper later
        // receives.
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
    }

    public final List<CityInfo> readEntries(Cursor cursor) {
        // The list is sized to the row count up front; the cursor is not closed here, so the
        // caller keeps ownership of it.
        ArrayList<CityInfo> result = new ArrayList<>(cursor.getCount());
        // moveToNext starts after the cursor's current position, so rows the caller has already
        // moved past are not read.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 28)));
            String pinyin = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decodeString(new byte[]{}, 246)));
            String firstLetter = cursor.getString(cursor.getColumnIndex(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 154)));
            String id = cursor.getString(cursor.getColumnIndex(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 187)));
            String code = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decodeString(new byte[]{}, 231)));
            String province = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decodeString(new byte[]{}, 201)));
            String hot = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decodeString(new byte[]{}, 221)));
            cursor.getString(cursor.getColumnIndex(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 66)));

            CityInfo cityInfo = new CityInfo();
            cityInfo.name = name;
            cityInfo.pinyin = pinyin;
            cityInfo.firstLetter = firstLetter;
            cityInfo.id = id;
            cityInfo.code = code;
            cityInfo.province = province;
            // The hot flag is true only when the column's text equals the same decoded string that
            // names the hot column.
            cityInfo.hot = ByteStringDecoder.decodeString(new byte[]{}, 221).equals(hot);
            result.add(cityInfo);
        }
        return result;

    }

    // Lazily creates the store on first use.
    public final DataStore getStore() {
        if (store != null) {
            return store;
        }
        CityDbHelper cityDbHelper = new CityDbHelper(context, name, 2);
        // The shared key and settings are read once, here; later changes to those static values do
        // not reach the cached store.
        store = new DataStore(cityDbHelper.database, AdPlayHelper.key, Defaults.menuAction, AdPlayHelper.bucketViews);
        return store;
    }
}
