// Parked, not built: first-commit lines cut from src/main/java/app/ui/util/UiUtils.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.banner.BannerData

// first commit, lines 7-7
import app.consent.StringAppender

// first commit, lines 10-10
import app.filter.props.PenaltyCalculator

// first commit, lines 35-35
import androidx.core.view.d0

// first commit, lines 37-40
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.t
import androidx.paging.c0
import androidx.paging.e2

// first commit, lines 44-44
import com.bumptech.glide.load.engine.cache.DiskCache

// first commit, lines 49-51
import com.google.android.gms.internal.measurement.ua
import com.google.android.gms.measurement.internal.a2
import com.google.android.gms.measurement.internal.d2

// first commit, lines 71-73
import kotlin.coroutines.f_2
import kotlin.h_2
import kotlin.ranges.e

// first commit, lines 75-81
import kotlinx.coroutines.g1
import kotlinx.coroutines.internal.k
import kotlinx.coroutines.internal.r
import kotlinx.coroutines.l0
import kotlinx.coroutines.p0
import kotlinx.coroutines.r1
import kotlinx.coroutines.y0

// first commit, lines 85-85
 * Also serves as a disk cache that stores nothing.

// first commit, lines 103-123
    @JvmField
    val COMPLETING_ALREADY = r("COMPLETING_ALREADY")

    @JvmField
    val COMPLETING_WAITING_CHILDREN = r("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val COMPLETING_RETRY = r("COMPLETING_RETRY")

    @JvmField
    val TOO_LATE_TO_CANCEL = r("TOO_LATE_TO_CANCEL")

    @JvmField
    val SEALED = r("SEALED")

    @JvmField
    val EMPTY_INACTIVE = p0(false)

    @JvmField
    val EMPTY_ACTIVE = p0(true)


// first commit, lines 129-129
            val tempArray = ColorUtils.a

// first commit, lines 158-178

    @JvmStatic
    fun nextIntInRange(random: kotlin.random.c_2.a_2, range: e): Int {
        // Empty ranges are rejected up front so the bound arithmetic below always has last >=
        // first.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val last = range.b
        // Uses an exclusive upper bound of last + 1, which would overflow when last is
        // Int.MAX_VALUE; that case takes the other branches. Example: range 1..6 calls c(1, 7).
        return if (last < Int.MAX_VALUE) {
            random.c(range.a, last + 1)
        } else if (range.a > Int.MIN_VALUE) {
            random.c(range.a - 1, last) + 1
        } else {
            // The range is the full Int span here, so no shifting is possible and any Int is a
            // valid result.
            random.b()
        }
    }

// first commit, lines 294-347
    fun applyUnderline(textView: TextView, consentInfo: ConsentInfo?) {
        // A null consentInfo underlines by default; a non-null one underlines only when its
        // underline flag is set.
        consentInfo?.let {
            if (it.underline) textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } ?: run {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @JvmStatic
    fun applyBannerLinkText(textView: TextView, linkProperty: LinkProperty, consentInfo: ConsentInfo?, bannerData: BannerData, otConfig: OTConfiguration?) {
        val textProperty = linkProperty.linkTextProperty
        // Fallback order for the colour: the link text's own colour, then consentInfo's fallback
        // text, then the banner link colour, then an empty string.
        val defaultTextColor = consentInfo?.fallbackText?.takeIf { it.isNotEmpty() } ?: bannerData.linkColor.orEmpty()
        val textColor = textProperty.textColor?.takeIf { it.isNotEmpty() } ?: defaultTextColor
        applyTextStyle(textView, textProperty, textColor, false, otConfig)
        applyUnderline(textView, consentInfo)
    }

    /** Penalty for runs of five or more equal cells in rows or columns of the matrix. */
    @JvmStatic
    fun computeRunPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
        val outerLimit = if (isHorizontal) matrix.c else matrix.b
        val innerLimit = if (isHorizontal) matrix.b else matrix.c
        val cells = matrix.a
        var penalty = 0
        for (i in 0 until outerLimit) {
            // Starting at -1 makes the first cell begin a new run unless that cell is itself -1.
            var previous: Byte = -1
            var runLength = 0
            for (j in 0 until innerLimit) {
                val cell = if (isHorizontal) cells[i][j] else cells[j][i]
                if (cell == previous) {
                    runLength++
                } else {
                    // A run is scored only when it ends, that is when a different cell appears.
                    if (runLength >= 5) {
                        penalty = PenaltyCalculator.accumulate(runLength, -5, 3, penalty)
                    }
                    runLength = 1
                    previous = cell
                }
            }
            // Scores a run that reaches the end of the row or column, which the loop never closes.
            if (runLength >= 5) {
                penalty = PenaltyCalculator.accumulate(runLength, -5, 3, penalty)
            }
        }
        return penalty
    }

    @JvmStatic

// first commit, lines 689-769
    fun isNewerPagingEvent(event: e2, previousEvent: e2?, config: c0): Boolean = when {
        // With nothing to compare against, the new event always counts as newer.
        previousEvent == null -> true
        previousEvent is e2.b_2 && event is e2.a_2 -> true
        event is e2.b_2 && previousEvent is e2.a_2 -> false
        // Events that differ in c or d count as newer before the a(config) values are compared.
        event.c != previousEvent.c || event.d != previousEvent.d -> true
        else -> previousEvent.a(config) > event.a(config)
    }

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is h_2.a_2) {
            throw value.a_5
        }
    }

    @JvmStatic
    fun createFailure(exception: Throwable): h_2.a_2 = h_2.a_2(exception)

    @JvmStatic
    fun unboxState(state: Any?): Any? {
        var result = state
        val box = result as? y0
        if (box != null) {
            val inner = box.a
            if (inner != null) {
                result = inner
            }
        }
        return result
    }

    /** Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        val checkPermission = context.checkPermission(permission, myPid, myUid)
        var result = -1
        // -1 means the permission itself is denied, and the method returns -1 without looking at
        // app ops.
        if (checkPermission != -1) {
            val op = androidx.core.app.c_2.d(permission)
            if (op != null) {
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    // Without a package name the app op cannot be checked, so the result stays -1.
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return result
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPackageName = context.packageName
                var mode: Int
                if (currentUid == myUid && androidx.core.util.b_2.a(currentPackageName, packageName)) {
                    val manager = androidx.core.app.d_2.c(context)
                    mode = androidx.core.app.d_2.a(manager, op, Binder.getCallingUid(), packageName)
                    // A mode of 0 for the calling uid leads to a second check under this process's
                    // own uid; both must be 0 for the permission to count as granted.
                    if (mode == 0) {
                        mode = androidx.core.app.d_2.a(manager, op, myUid, androidx.core.app.d_2.b(context))
                    }
                } else {
                    mode = androidx.core.app.c_2.c(androidx.core.app.c_2.a(context, AppOpsManager::class.java), op, packageName)
                }
                // Any non-zero mode means the app op is not allowed, reported as -2.
                if (mode != 0) {
                    return -2
                }
            }
            // Reached when the permission is granted and either it has no app op or that op is
            // allowed.
            result = 0
        }
        return result
    }

    @JvmStatic

// first commit, lines 792-792
                    com.facebook.internal.security.b_2.a(cause, closeException)

// first commit, lines 936-936
        if (status.d != null) {

// first commit, lines 954-984

    /** Returns the lifecycle's scope, creating and registering one on first use. */
    @JvmStatic
    fun getCoroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScopeImpl {
        var newScope: LifecycleCoroutineScopeImpl
        do {
            val existing = lifecycle.a_5.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            var stored = true
            val job: g1 = r1(null)
            val defaultDispatcher = l0.a
            val context: f_2 = job.r(k.a_5.U0())
            newScope = LifecycleCoroutineScopeImpl(lifecycle, context)
            val scopeRef = lifecycle.a_5
            // Only one scope can be stored; if another thread stored one first, the outer loop
            // runs again and returns that one.
            while (!scopeRef.compareAndSet(null, newScope)) {
                if (scopeRef.get() != null) {
                    stored = false
                    break
                }
            }
        } while (!stored)
        val defaultDispatcher = l0.a
        // Runs only for the scope this call stored, so a single scope is registered with the
        // lifecycle.
        com.google.firebase.b_2.n(newScope, k.a_5.U0(), 0, androidx.lifecycle.p(newScope, null), 2)
        return newScope
    }

// first commit, lines 996-999

    override fun zza(): Any? {
        val list = d2.a_5
        return ua.b.zza().zza()

// first commit, lines 1001-1008

    /**
     * Writes are ignored and get always returns null, so every lookup is a miss.
     */
    override fun put(key: Key, writer: com.bumptech.glide.load.engine.g) {}

    override fun get(key: Key): File? = null
}
