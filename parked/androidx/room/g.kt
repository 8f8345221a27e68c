// Parked, not built: first-commit lines cut from src/main/java/androidx/room/g.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-5
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

// first commit, lines 7-7
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository

// first commit, lines 12-12
import java.io.File

// first commit, lines 18-18
class g(val kind: Int, val value: Any?, val extra: Any?) : androidx.arch.core.util.Function<Any?, Any?>, io.reactivex.functions.e<Any?, Any?>, com.facebook.appevents.codeless.g.a_2, com.facebook.appevents.internal.h_2.a_2, com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?>, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?> {

// first commit, lines 21-36
        (this.value as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2).c.j(this.extra as Iterable<*>)
        return null
    }

    override fun c(file: File) {
        // Both fields are stored before the ready callback runs, so the callback sees the file. A
        // null callback is skipped.
        val slave = this.value as com.facebook.appevents.ml.c_2.b_2
        slave.g = this.extra as com.facebook.appevents.ml.b_2
        slave.f = file
        val onReady = slave.h
        if (onReady != null) {
            onReady.run()
        }
    }


// first commit, lines 39-43
            0 -> {
                (result as SupportSQLiteDatabase).execSQL(this.value as String, this.extra as Array<Any?>)
                null
            }
            1 -> ProductsToColorFamilyRepository.invokeArSetExpertLambda(this.extra as ProductsToColorFamilyRepository, this.value as String, result as List<*>)

// first commit, lines 51-51
                    io.reactivex.internal.operators.observable.q<Any?, Any?>(viewModel.repository.getColorsById(ColorsByIdQuery(id)), h_2(3))

// first commit, lines 61-61
                    io.reactivex.h_2.c(null)

// first commit, lines 65-86
            }
            else -> {
                val store = this.value as com.google.android.datatransport.runtime.scheduling.persistence.n
                val given = this.extra as com.google.android.datatransport.runtime.s
                val database: SQLiteDatabase = result as SQLiteDatabase
                val l: Long? = com.google.android.datatransport.runtime.scheduling.persistence.n.D(database, given)
                val b: Boolean
                // With no stored id for the given value, the answer is false and no query runs.
                if (l == null) {
                    b = false
                } else {
                    // LIMIT 1 stops at the first match, since only existence is checked.
                    val cursor: Cursor = store.r().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(l.toString()))
                    try {
                        b = cursor.moveToNext()
                        cursor.close()
                    } catch (th: Throwable) {
                        cursor.close()
                        throw th
                    }
                }
                b

// first commit, lines 96-112
    override fun a() {
        val settings = this.extra as com.facebook.internal.p?
        val appId: String = this.value as String
        // Each block is skipped when the crash shield has flagged its class, and failures are
        // reported to that shield rather than thrown.
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b_2::class.java)) {
            try {
                var z = false
                // Codeless setup starts only if the settings allow it and the check on g0.h also
                // passes.
                val codelessEventsEnabled: Boolean = settings != null && settings.g
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.g0::class.java)) {
                    try {
                        com.facebook.g0.d()
                        z = com.facebook.g0.h.a()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.g0::class.java, th)

// first commit, lines 114-135
                }
                if (codelessEventsEnabled && z) {
                    val codelessManager = com.facebook.appevents.codeless.b_2
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(codelessManager)) {
                        try {
                            // The flag is set before the task is queued, so the work is scheduled
                            // at most once per process.
                            if (!com.facebook.appevents.codeless.b_2.h) {
                                com.facebook.appevents.codeless.b_2.h = true
                                com.facebook.o.c().execute(androidx.core.widget.e(appId, 6))
                            }
                        } catch (th: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(codelessManager, th)
                        }
                    }
                }
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.b_2::class.java, th)
            }
        }
    }
}
