// Stand-in for the feedback SDK (not served): its campaign store on the device (SQLite), holding
// the campaigns, the triggered events and the targeting values.
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultEventDao(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "lorrovia_campaigns.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE event_value (key TEXT PRIMARY KEY, value TEXT)")
        db.execSQL("CREATE TABLE campaign (campaign_id TEXT, form_id TEXT, position TEXT, event_type TEXT)")
        db.execSQL("CREATE TABLE triggered_event (campaign_id TEXT, event_type TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getValue(key: String): Flow<String?> = flow { emit(readValue(key)) }

    /** With overwrite false, a value already stored under the key is kept. */
    fun saveValue(overwrite: Boolean, key: String, value: String): Flow<Long> = flow {
        val values = ContentValues()
        values.put("key", key)
        values.put("value", value)
        val conflict = if (overwrite) SQLiteDatabase.CONFLICT_REPLACE else SQLiteDatabase.CONFLICT_IGNORE
        emit(writableDatabase.insertWithOnConflict("event_value", null, values, conflict))
    }

    fun setValue(overwrite: Boolean, key: String, value: Any): Flow<Long> = saveValue(overwrite, key, value.toString())

    fun updatePercentage(percentage: Int, prefix: String?): Flow<Long> = saveValue(true, "Percentage:$prefix", "$percentage")

    fun getFirstLaunchTime(): Flow<Long> = flow { emit(readValue(FIRST_LAUNCH_TIME)?.toLong() ?: 0L) }

    fun getLastDownloadTime(): Flow<Long> = flow { emit(readValue(LAST_DOWNLOAD_TIME)?.toLong() ?: 0L) }

    /** Replaces the stored campaigns with the downloaded ones and notes the download time. */
    fun saveCampaigns(campaigns: List<DefaultEvent>, downloadTime: Long) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.delete("campaign", null, null)
            for (campaign in campaigns) {
                val values = ContentValues()
                values.put("campaign_id", campaign.campaignId)
                values.put("form_id", campaign.formId)
                values.put("position", campaign.position)
                values.put("event_type", campaign.eventType)
                db.insert("campaign", null, values)
            }
            val time = ContentValues()
            time.put("key", LAST_DOWNLOAD_TIME)
            time.put("value", "$downloadTime")
            db.insertWithOnConflict("event_value", null, time, SQLiteDatabase.CONFLICT_REPLACE)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The stored campaigns that the app event of this name triggers. */
    fun getCampaigns(eventType: String): List<DefaultEvent> =
        query("SELECT campaign_id, form_id, position, event_type FROM campaign WHERE event_type = ? COLLATE NOCASE", arrayOf(eventType))

    fun insertEvent(campaignId: String, eventType: String): Flow<Long> = flow {
        val values = ContentValues()
        values.put("campaign_id", campaignId)
        values.put("event_type", eventType)
        emit(writableDatabase.insert("triggered_event", null, values))
    }

    fun getTriggeredEvents(): Flow<List<DefaultEvent>> = flow {
        emit(query("SELECT DISTINCT campaign_id, NULL, NULL, event_type FROM triggered_event", emptyArray()))
    }

    /** The stored campaigns behind the given triggered events. */
    fun getEvents(events: List<DefaultEvent>): Flow<List<DefaultEvent>> = flow {
        val campaigns = query("SELECT campaign_id, form_id, position, event_type FROM campaign", emptyArray())
        emit(campaigns.filter { campaign ->
            events.any { it.campaignId == campaign.campaignId && it.eventType.equals(campaign.eventType, true) }
        })
    }

    fun clearTriggeredEvents(): Flow<Int> = flow { emit(writableDatabase.delete("triggered_event", null, null)) }

    /** Forgets what was triggered, shown and counted; the first launch time stays. */
    fun resetCampaignData() {
        writableDatabase.delete("triggered_event", null, null)
        writableDatabase.delete("event_value", "key <> ?", arrayOf(FIRST_LAUNCH_TIME))
    }

    private fun readValue(key: String): String? =
        readableDatabase.rawQuery("SELECT value FROM event_value WHERE key = ?", arrayOf(key)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    private fun query(sql: String, args: Array<String>): List<DefaultEvent> =
        readableDatabase.rawQuery(sql, args).use { cursor ->
            val result = ArrayList<DefaultEvent>()
            while (cursor.moveToNext()) {
                result.add(DefaultEvent(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)))
            }
            result
        }

    companion object {
        const val FIRST_LAUNCH_TIME = "FirstLaunchTime"
        const val LAST_DOWNLOAD_TIME = "LastDownloadTime"
    }
}
