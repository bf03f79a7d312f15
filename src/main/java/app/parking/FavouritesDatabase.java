/*
 * Owns favourites.db, version 1, which holds a single location table. On upgrade the table is
 * dropped and created again, so every saved row is lost.
 */
package app.parking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouritesDatabase extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT means a deleted id is never handed out again; every other column is TEXT.
        db.execSQL("CREATE TABLE location ( id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT,title TEXT,address TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS location");
        db.execSQL("CREATE TABLE location ( id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT,title TEXT,address TEXT)");
    }

    public FavouritesDatabase(Context context) {
        // The null cursor factory uses the default. Raising the version from 1 is what makes
        // onUpgrade run.
        super(context, "favourites.db", null, 1);
    }
}
