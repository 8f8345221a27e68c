// Parked, not built: first-commit lines cut from src/main/java/androidx/room/CallbackAdapter.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-8
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.util.JsonReader
import androidx.fragment.InstrumentUtility
import androidx.sqlite.db.SupportSQLiteDatabase

// first commit, lines 10-29
import com.norsazo.persistance.repository.MyIdeaNameRepository
import com.android.volley.Response
import com.android.volley.VolleyError
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.ReportFileFilter
import com.facebook.internal.Utility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ReportComparator
import com.facebook.internal.instrument.errorreport.ReportsSentCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.lorrovia.sdk.ubform.Logger
import java.io.File

// first commit, lines 32-33
 * One adapter serves many callback interfaces, and id picks the behaviour. apply uses 0, 1, 2, 5
 * or other, onCompleted uses 3 or other, and create uses 0 or other.

// first commit, lines 36-43
    FeatureManager.Callback,SQLiteEventStore.Function<Any?, Any?>,LibraryVersionComponent.VersionExtractor<Context>,
    CrashlyticsReportJsonTransform.ObjectParser<Any?>,Response.ErrorListener,ComponentFactory<Any?> {
    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // Returns an empty string when the context has no application info.
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }


// first commit, lines 46-54
            0->{
                val it = p0 as SupportSQLiteDatabase
                return it.isReadOnly
            }
            1->{
                val it = p0 as Array<Any>
                return MyIdeaNameRepository.toCustomClassList(it)
            }
            2->{

// first commit, lines 62-88
            5->{
                val cursor = p0 as Cursor
                // Reads column 0 of the next row only. An empty cursor yields 0.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            else->{
                // Joins the blobs of all rows into one byte array
                val cursor = p0 as Cursor
                val blobs: MutableList<ByteArray> = ArrayList()
                // Sizes are summed as an Int, so the joined result must stay under 2^31 bytes.
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    totalLength += blob.size
                }
                // Sizes are all known before this point, so the array is allocated once. Chunks
                // keep cursor order: blobs of 3 and 5 bytes fill offsets 0..2 and 3..7. An empty
                // cursor gives an empty array.
                val bytes = ByteArray(totalLength)
                var offset = 0
                for (i in blobs.indices) {
                    val chunk = blobs[i]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                return bytes

// first commit, lines 92-172

    override fun onCompleted(p0: Boolean) {
        when(id){
            3->{
                if(p0){
                    // Only true sets the flag, and false leaves the previous value unchanged.
                    FacebookSdk.featureFlagEnabled = true
                }
            }
            else->{

                val value = p0
                // Reports are handled only when the check completed with true.
                if(!value){
                    return
                }
                // Nothing is sent unless automatic event logging is enabled and data processing is
                // not restricted.
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    val f: File? = InstrumentUtility.getInstrumentReportDir()
                    // A missing report directory is treated as having no report files.
                    val fe: Array<File> = if (f == null) arrayOf() else f.listFiles(ReportFileFilter(2))
                    val reports: MutableList<ErrorReportData> = java.util.ArrayList()
                    for (file in fe) {
                        val report = ErrorReportData(file)
                        // Files lacking a message or timestamp are dropped, and only the kept
                        // reports go to ReportsSentCallback.
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    // Sorting happens before the cap below, so the comparator decides which
                    // reports make it into the first 1000.
                    java.util.Collections.sort(reports, ReportComparator(0))
                    // At most 1000 reports are sent
                    val jsonArray: org.json.JSONArray = org.json.JSONArray()
                    for (report in reports) {
                        if (jsonArray.length() >= 1000) {
                            break
                        }
                        jsonArray.put(report)
                    }
                    InstrumentUtility.sendReports(
                        "error_reports",
                        jsonArray,
                        ReportsSentCallback(
                            reports
                        )
                    )
                }
                return
            }
        }
    }

    override fun onErrorResponse(p0: VolleyError) {
        // The error text comes first, so a null localizedMessage is logged as "null".
        Logger.logError(p0.localizedMessage + "error loading image ")

    }

    override fun parse(p0: JsonReader?): Any {
       return CrashlyticsReportJsonTransform.parseElement(p0)
    }

    override fun create(p0: ComponentContainer) :Any{
        when (id) {
            0 -> {
                // id 0 returns the shared UiExecutor, and any other id builds a new
                // FirebaseInstallations from the container.
                return UiExecutor.INSTANCE
            }
            else -> {
                val it: ComponentContainer = p0
                return FirebaseInstallationsRegistrar.createFirebaseInstallations(it)
            }
        }
    }


}
