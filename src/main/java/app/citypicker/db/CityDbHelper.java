/*
 * Makes a prebuilt SQLite database shipped in the app assets available under the app's database
 * directory. The constructor stores the target path in a static field and builds a framework open
 * helper whose create and upgrade callbacks do nothing. It then copies the asset to that path
 * unless a database there already opens read-only. Copy failures are printed and swallowed, so
 * construction returns normally even if the asset is absent. Because databasePath is static, the
 * most recently constructed helper decides which path copyFromAssets uses.
 */
package app.citypicker.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CityDbHelper {
    public static String databasePath;
    public Context context;

    public String assetName;
    public int version;

    public SupportSQLiteOpenHelper database;

    public CityDbHelper(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        // The database file takes the asset's name inside the app's databases directory.
        databasePath = this.context.getDatabasePath(this.assetName).getAbsolutePath();
        final SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase sQLiteDatabase) {

            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {

            }
        };
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(context)
                .name(this.assetName)
                .callback(callback)
                .noBackupDirectory(false)
                .build();
        // The helper is created here but not opened; the file it will open is the one
        // copyFromAssets places at that path.
        database = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        try {
            copyFromAssets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the bundled database out of the assets unless it can already be opened.
    public void copyFromAssets() throws Exception {
        SQLiteDatabase sqliteDb = null;
        try {
            // A missing or unreadable file makes the open throw, which leaves sqliteDb null and
            // counts as needing a copy.
            sqliteDb = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sqliteDb != null) {
            sqliteDb.close();
        }
        boolean isExists = (sqliteDb == null ? false : true);
        if (isExists) {
            return;
        }
        AssetManager assetMgr = this.context.getAssets();
        InputStream is = assetMgr.open(this.assetName);
        String out = databasePath;
        // The parent directory is created first so that FileOutputStream can create the file.
        File databaseFile = new File(databasePath).getParentFile();
        if (!databaseFile.exists()) {
            databaseFile.mkdirs();
        }

        OutputStream os = new FileOutputStream(out);

        byte[] buffer = new byte[4096];
        int length;

        // Copies up to 4096 bytes per pass until read returns -1 at end of stream; for example, a
        // 10000-byte asset is written as 4096, 4096 and 1808 bytes.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }

        os.flush();
        os.close();
        is.close();
    }

}
