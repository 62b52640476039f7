/*
 * Opens the SQLite database video_duration at schema version 1. It defines duration_table, with an
 * autoincrement id and name, duration and percentage columns.
 */
package app.player.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoDurationDbHelper extends SQLiteOpenHelper {

    public VideoDurationDbHelper(Context context) {
        super(context, "video_duration", null, 1);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file is first created, so a schema change
     * made here alone never reaches existing databases.
     */
    @Override public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sqlquery =
                "CREATE TABLE " + "duration_table" + "(" +
                        "id" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "name" + " TEXT," +
                        "duration" + " INTEGER," +
                        "percentage" + " INTEGER" +
                        ")";
        sqLiteDatabase.execSQL(sqlquery);
    }

    @Override public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version bump drops duration_table and every stored row, then recreates the same
        // columns. The CREATE statement appears twice, so both copies must be kept in step.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "duration_table");
        String sqlquery =
                "CREATE TABLE " + "duration_table" + "(" +
                        "id" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "name" + " TEXT," +
                        "duration" + " INTEGER," +
                        "percentage" + " INTEGER" +
                        ")";
        sqLiteDatabase.execSQL(sqlquery);
    }
}
