// Parked, not built: first-commit lines cut from src/main/java/androidx/room/c_2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-7
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.google.android.libraries.places.api.net.PlacesClient;

// first commit, lines 23-26
        com.google.android.gms.tasks.OnFailureListener, com.facebook.internal.l.a_2,
        com.google.firebase.platforminfo.f_2.a_2,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, com.google.android.datatransport.e,
        okhttp3.m {

// first commit, lines 35-44
    public final String a(final Context context) {
        // Features are checked in this order, so a device reporting several gets the first match.
        // A device with none of them yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override

// first commit, lines 46-47
        // Type 0 reads from the database handle, type 1 maps a count to a flag, and any other type
        // encodes a crash report.

// first commit, lines 49-51
            case 0:
                return ((androidx.sqlite.db.a_2) input).s0();
            case 1: {

// first commit, lines 57-75
            default: {
                com.google.firebase.crashlytics.internal.model.a0 report =
                        (com.google.firebase.crashlytics.internal.model.a0) input;
                Object transform = com.google.firebase.crashlytics.internal.send.a_2.b;
                com.google.firebase.encoders.json.d_2 encoder =
                        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
                StringWriter writer = new StringWriter();
                try {
                    // This throw never runs. It keeps the catch of IOException below valid
                    // whatever encoder.a declares.
                    if (false) {
                        throw (IOException) null;
                    }
                    encoder.a(report, writer);
                } catch (IOException ignored) {
                }
                // An encoding IOException is swallowed, so partial or empty output is returned
                // instead of a failure. The bytes are always UTF-8, not the platform default.
                return writer.toString().getBytes(Charset.forName("UTF-8"));

// first commit, lines 79-197

    @Override
    public final Object b(final JsonReader reader) {
        try {
            com.google.firebase.encoders.json.d_2 encoder =
                    com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
            com.google.firebase.crashlytics.internal.model.q.a_2 builder =
                    new com.google.firebase.crashlytics.internal.model.q.a_2();
            reader.beginObject();
            while (reader.hasNext()) {
                final String nextName = reader.nextName();
                // Unknown keys are skipped, so extra fields do not break parsing. Keys absent from
                // the object leave their builder fields unset.
                switch (nextName) {
                    case "frames": {
                        final ArrayList list = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            list.add(com.google.firebase.crashlytics.internal.model.serialization.a_2.a(reader));
                        }
                        reader.endArray();
                        // Frames keep the order they had in the JSON array.
                        builder.c = new com.google.firebase.crashlytics.internal.model.b0<>(list);
                        continue;
                    }
                    case "name": {
                        final String name = reader.nextString();
                        // A null name fails the whole parse instead of leaving the field unset.
                        if (name == null) {
                            throw new NullPointerException("Null name");
                        }
                        builder.a_5 = name;
                        continue;
                    }
                    case "importance":
                        // nextInt throws if the value is not an integer.
                        builder.b = reader.nextInt();
                        continue;
                    default:
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            return builder.a();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void d(final boolean enabled) {
        // Type 3 only ever sets com.facebook.o.n. Disabling reads com.facebook.o.a and never
        // clears the flag.
        switch (this.type) {
            case 3:
                if (enabled) {
                    com.facebook.o.n = true;
                } else {
                    com.facebook.o sdk = com.facebook.o.a;
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = com.facebook.internal.instrument.anrreport.b_2.a;
                    Class<com.facebook.internal.instrument.anrreport.b_2> reporterClass =
                            com.facebook.internal.instrument.anrreport.b_2.class;
                    // The class lock together with getAndSet means the scheduling below runs at
                    // most once, even when several enables arrive at the same time.
                    synchronized (reporterClass) {
                        // The whole step is skipped when crashshield.a_2.b returns true for the
                        // class.
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(reporterClass)) {
                            try {
                                if (!com.facebook.internal.instrument.anrreport.b_2.a.getAndSet(true)) {
                                    com.facebook.o sdk = com.facebook.o.a;
                                    if (com.facebook.g0.b()) {
                                        com.facebook.internal.instrument.anrreport.b_2.a();
                                    }
                                    int checkInterval = com.facebook.internal.instrument.anrreport.a_2.a;
                                    if (!com.facebook.internal.instrument.crashshield.a_2.b(
                                            com.facebook.internal.instrument.anrreport.a_2.class)) {
                                        try {
                                            // Runs task d at once, then every 500 ms. A scheduling
                                            // failure goes to crashshield.a_2.a instead of
                                            // propagating.
                                            com.facebook.internal.instrument.anrreport.a_2.b.scheduleAtFixedRate(
                                                    com.facebook.internal.instrument.anrreport.a_2.d,
                                                    0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable scheduleError) {
                                            com.facebook.internal.instrument.crashshield.a_2.a(
                                                    com.facebook.internal.instrument.anrreport.a_2.class, scheduleError);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                com.facebook.internal.instrument.crashshield.a_2.a(reporterClass, error);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        PlacesClient placesClient = CheckoutAddressFragment.placesClient;
        ex.getMessage();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped.
     * The RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
