/*
 * Keeps labels in the "labels" table, each with an integer id and a name. SQLiteOpenHelper runs
 * onCreate on first open and onUpgrade when DATABASE_VERSION is raised. insertLabel and
 * getAllLabels each open and close their own connection.
 */
package com.quavara;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels that QlllSpinner lists and adds, in a small SQLite table.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "spinnerExample";
    /**
     * Raising this version runs onUpgrade, which drops the table and loses every stored label.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_LABELS = "labels";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so each insert gets an increasing id.
        // getAllLabels sorts by that id.
        db.execSQL("CREATE TABLE " + TABLE_LABELS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LABELS);
        onCreate(db);
    }

    public void insertLabel(String label) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, label);
        // Names are not unique, so inserting the same label twice stores it twice.
        db.insert(TABLE_LABELS, null, values);
        db.close();
    }

    public List<String> getAllLabels() {
        List<String> labels = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Labels come back sorted by id, which is insertion order. An empty table gives an empty
        // list.
        Cursor cursor = db.query(TABLE_LABELS, new String[]{KEY_NAME}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            labels.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return labels;
    }
}
