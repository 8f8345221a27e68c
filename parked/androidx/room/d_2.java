// Parked, not built: first-commit lines cut from src/main/java/androidx/room/d_2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 14-15
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

// first commit, lines 24-27
        com.google.android.gms.maps.a_2.c_2, com.facebook.internal.l.a_2,
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
        com.google.firebase.platforminfo.f_2.a_2,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, io.reactivex.functions.Consumer {

// first commit, lines 35-41
    @Override
    public String a(final Context context) {
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // With no installer recorded the result is an empty string. Otherwise the name passes
        // through FirebaseCommonRegistrar.a.
        return (installerPackageName != null) ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

// first commit, lines 94-108
    @Override
    public Object apply(final Object o) {
        // Type 0 reads from the database handle. Every other type always throws.
        switch (this.type) {
            case 0:
                return ((androidx.sqlite.db.a_2) o).l();
            default: {
                final Throwable error = (Throwable) o;
                com.google.android.datatransport.b_2 encoding =
                        com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                // The incoming Throwable is kept as the cause of the lock timeout.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
            }
        }
    }

// first commit, lines 110-190
    @Override
    public Object b(final JsonReader jsonReader) {
        try {
            final com.google.firebase.encoders.json.d_2 encoder =
                    com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
            final com.google.firebase.crashlytics.internal.model.n.a_2 builder =
                    new com.google.firebase.crashlytics.internal.model.n.a_2();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // Unknown keys are skipped. Keys absent from the object leave their builder fields
                // unset.
                switch (nextName) {
                    case "name": {
                        final String string = jsonReader.nextString();
                        if (string == null) {
                            // A null name fails the whole parse instead of leaving the field
                            // unset.
                            throw new NullPointerException("Null name");
                        }
                        builder.c = string;
                        continue;
                    }
                    case "size":
                        // nextLong keeps sizes and addresses beyond int range whole.
                        builder.b = jsonReader.nextLong();
                        continue;
                    case "uuid":
                        // Flag 2 is Base64.NO_WRAP. The decoded bytes are read as text with the
                        // charset in model.a0.a_5.
                        builder.d = new String(Base64.decode(jsonReader.nextString(), 2),
                                com.google.firebase.crashlytics.internal.model.a0.a_5);
                        continue;
                    case "baseAddress":
                        builder.a_5 = jsonReader.nextLong();
                        continue;
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.endObject();
            return builder.a();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void d(final boolean enabled) {
        switch (this.type) {
            // Type 3 only ever sets com.facebook.o.o_2. Disabling never clears it.
            case 3:
                if (enabled) {
                    com.facebook.o.o_2 = true;
                } else {
                    com.facebook.o sdk = com.facebook.o.a;
                }
                return;
            default:
                if (enabled) {
                    com.facebook.appevents.aam.a_2 manager = com.facebook.appevents.aam.a_2.a;
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.a_2.class)) {
                        try {
                            try {
                                // The work runs on the executor from com.facebook.o.c(). A failure
                                // to submit is swallowed, and any other throwable goes to
                                // crashshield.a_2.a.
                                com.facebook.o.c().execute(new com.facebook.appevents.l(1));
                            } catch (Exception ignored) {
                                com.facebook.internal.f0 utility = com.facebook.internal.f0.a;
                                com.facebook.o sdk = com.facebook.o.a;
                            }
                        } catch (Throwable error) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.aam.a_2.class, error);
                        }
                    }
                }
                return;
        }
    }

// first commit, lines 199-204
    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped.
     * The RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;

// first commit, lines 206-206
}
