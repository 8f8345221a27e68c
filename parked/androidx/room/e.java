// Parked, not built: first-commit lines cut from src/main/java/androidx/room/e.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 20-22
        com.facebook.internal.l.a_2,
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, io.reactivex.functions.Consumer {

// first commit, lines 67-82

    @Override
    public Object apply(final Object o) {
        // Type 0 and any type above 2 read from a Cursor.
        switch (this.type) {
            case 1:
                return MyIdeaNameRepository.collectResults((Object[]) o);
            case 2: {
                final Object[] array = (Object[]) o;
                final int defaultStatus = PaymentConfirmationFragment.DEFAULT_STATUS;
                final ArrayList list = new ArrayList<>();
                final int length = array.length;
                for (int i = 0; i < length; i++) {
                    // Every element must be an AnalyticsEvent or the cast throws. Array order is
                    // kept.
                    list.add((AnalyticsTracker.AnalyticsEvent) array[i]);

// first commit, lines 84-120
                return list;
            }
            default: {
                final Cursor cursor = (Cursor) o;
                final com.google.android.datatransport.b_2 encoding =
                        com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                // Only the first column of the next row is read. An empty cursor yields null
                // rather than 0.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public void d(final boolean enabled) {
        if (enabled) {
            com.facebook.appevents.restrictivedatafilter.a_2 manager = com.facebook.appevents.restrictivedatafilter.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(
                    com.facebook.appevents.restrictivedatafilter.a_2.class)) {
                try {
                    // The flag is set before a.b() runs, so it is already on during that call. Any
                    // failure goes to crashshield.a_2.a.
                    com.facebook.appevents.restrictivedatafilter.a_2.b = true;
                    com.facebook.appevents.restrictivedatafilter.a_2.a.b();
                } catch (Throwable error) {
                    com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.restrictivedatafilter.a_2.class, error);
                }
            }
        }
    }

    @Override
    public Object b(final JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }
}
