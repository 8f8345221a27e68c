// Parked, not built: first-commit lines cut from src/main/java/com/dalsatra/universalsdk/DeviceCompat.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 12-12
import com.norsazo.nixcolorscanner.ScanPresenter

// first commit, lines 60-60
    var tracker: com.google.android.gms.analytics.i_2? = null

// first commit, lines 172-172
                        val eventBuilder: com.google.android.gms.analytics.f_2 = com.google.android.gms.analytics.d_2()

// first commit, lines 232-242
            val tracker: com.google.android.gms.analytics.i_2
            val analytics = com.google.android.gms.analytics.c_2.k
            val gAInstance = zzbx.zzg(context).zzc()
            // Tracker creation and configuration happen under the instance's lock.
            synchronized (gAInstance) {
                tracker = com.google.android.gms.analytics.i_2(gAInstance.d, null)
                // A null config leaves the tracker unconfigured by it; the following call runs
                // either way.
                val trackerConfig = zzfs(gAInstance.d).zza(R.xml.nix_sdk_tracker) as zzft?
                if (trackerConfig != null) tracker.r(trackerConfig)
                tracker.zzW()
            }
            /**
             * The field is assigned only after configuration finishes, so it never holds a tracker
             * still being set up.
             */
            this.tracker = tracker

// first commit, lines 318-319
    override val availableModes: Array<MeasurementMode>
        get() = driver?.availableModes ?: arrayOf()
