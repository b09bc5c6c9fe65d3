package utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database (the main screen's dataHelper): opened once the start-up load is done,
 * closed when the main screen goes. The code keeps no tables in it.
 */
public final class StartAppAdListener extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "radio_app.db";
    public static final int DATABASE_VERSION = 1;

    public SQLiteDatabase database;

    public StartAppAdListener(Context context) {
        // Version 1. Raising it calls onUpgrade, which does nothing.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void openDatabase() {
        // Creates the file on first use. It throws an SQLiteException when the database can't be
        // opened.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void close() {
        // The handle is cleared first, so this field never points to a closed database.
        database = null;
        super.close();
    }
}
