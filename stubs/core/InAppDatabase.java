// Stand-in for the marketing SDK (not served): the SQLite store of its in-app messages.
package core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InAppDatabase extends SQLiteOpenHelper {

    public static InAppDatabase instance;

    public SQLiteDatabase sqlDatabase;

    public InAppDatabase(Context context) {
        super(context, "mkto_inapp.db", null, 1);
    }

    public static synchronized InAppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new InAppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mkto_inapp (campaignId TEXT PRIMARY KEY, inapp_msg TEXT, "
                + "mkto_inapp_start_at TEXT, mkto_inapp_trigger_event TEXT, mkto_is_enable INTEGER, "
                + "mkto_inapp_endtime TEXT, mkto_is_paused INTEGER, mkto_inapp_frequency TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        sqlDatabase = getWritableDatabase();
    }

    public void closeDatabase() {
        close();
        sqlDatabase = null;
    }

    /** Stops the campaign's message from being shown again. */
    public synchronized void disableCampaign(String campaignId) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("mkto_is_enable", 0);
        sqlDatabase.update("mkto_inapp", values, "campaignId=?", new String[]{campaignId});
        closeDatabase();
    }
}
