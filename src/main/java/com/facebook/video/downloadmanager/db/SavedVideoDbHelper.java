/*
 * Keeps a single-table SQLite store of video ids behind one shared helper. getInstance builds it
 * once from the application context. addVideo, getSavedVideoIds and deleteVideo open the database
 * on demand through SQLiteOpenHelper, which runs onCreate the first time the file is opened.
 */
package com.facebook.video.downloadmanager.db;

import app.video.InjectorContext;
import app.video.ServiceLocator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The database of videos saved for offline viewing: one row per video id.
 */
public final class SavedVideoDbHelper extends SQLiteOpenHelper {
    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * built helper.
     */
    private static volatile SavedVideoDbHelper instance;

    private SavedVideoDbHelper(Context context) {
        // Schema version 1; raising it would call onUpgrade, which leaves the existing table as it
        // is.
        super(context, "saved_videos.db", null, 1);
    }

    public static SavedVideoDbHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (SavedVideoDbHelper.class) {
                if (instance == null) {
                    instance = new SavedVideoDbHelper(((ServiceLocator) injector.getApplicationInjector()).getContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved_videos (video_id TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addVideo(String videoId) {
        ContentValues values = new ContentValues();
        values.put("video_id", videoId);
        // CONFLICT_IGNORE turns a second add of a saved id into a no-op, because video_id is the
        // primary key.
        getWritableDatabase().insertWithOnConflict("saved_videos", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public List<String> getSavedVideoIds() {
        List<String> ids = new ArrayList<>();
        // Rows come back sorted by id; try-with-resources closes the cursor even if reading
        // throws.
        try (Cursor cursor = getReadableDatabase().query("saved_videos", new String[] {"video_id"}, null, null, null, null, "video_id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    public void deleteVideo(String videoId) {
        // Deleting an id that is not saved removes no rows and raises no error.
        getWritableDatabase().delete("saved_videos", "video_id = ?", new String[] {videoId});
    }
}
