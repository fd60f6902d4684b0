package app.log.queue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored log queue (table "queue", columns in the order of {@link #COLUMNS}): rows wait there until they are
 * sent, fail too often or grow too old.
 */
public class LogDatabase extends SQLiteOpenHelper {
    public static volatile LogDatabase instance;

    public static final String[] COLUMNS = {"_id", "content", "model", "created_at", "retry_count", "last_attempt"};

    public SQLiteDatabase db;

    public LogDatabase(Context context) {
        super(context, "log_queue.db", null, 1);
        try {
            db = getWritableDatabase();
        } catch (Exception e) {
            db = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE queue (_id INTEGER PRIMARY KEY AUTOINCREMENT, content BLOB, model TEXT,"
                + " created_at INTEGER, retry_count INTEGER DEFAULT 0, last_attempt INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public boolean isReady() {
        return db != null && db.isOpen();
    }

    /** Stores a row; its id, or -1 when the store is not open. */
    public synchronized long insert(String model, byte[] content) {
        if (!isReady()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("model", model);
        values.put("created_at", System.currentTimeMillis());
        return db.insert("queue", null, values);
    }

    public synchronized void clear() {
        if (isReady()) {
            db.delete("queue", null, null);
        }
    }

    /** Drops a model's rows that failed more than maxRetries times or are older than maxAgeMillis. */
    public synchronized void cleanup(String model, int maxRetries, long maxAgeMillis) {
        if (isReady()) {
            long oldest = System.currentTimeMillis() - maxAgeMillis;
            db.delete("queue", "model = ? AND (retry_count > ? OR created_at < ?)",
                    new String[]{model, String.valueOf(maxRetries), String.valueOf(oldest)});
        }
    }

    /**
     * Records a send: a sent row (or one past its retries or age) is deleted and false returned; a failed row stays
     * with one more retry and the time of this attempt, and true is returned.
     */
    public synchronized boolean onSendResult(long id, boolean success, long maxAgeMillis, int maxRetries) {
        if (!isReady()) {
            return false;
        }
        String[] args = {String.valueOf(id)};
        if (success) {
            db.delete("queue", "_id = ?", args);
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = db.query("queue", COLUMNS, "_id = ?", args, null, null, null);
            if (!cursor.moveToNext()) {
                return false;
            }
            int retries = cursor.getInt(4) + 1;
            long created = cursor.getLong(3);
            long now = System.currentTimeMillis();
            if (retries > maxRetries || (maxAgeMillis > 0 && now - created > maxAgeMillis)) {
                db.delete("queue", "_id = ?", args);
                return false;
            }
            ContentValues values = new ContentValues();
            values.put("retry_count", retries);
            values.put("last_attempt", now);
            db.update("queue", values, "_id = ?", args);
            return true;
        } finally {
            closeCursor(cursor);
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
