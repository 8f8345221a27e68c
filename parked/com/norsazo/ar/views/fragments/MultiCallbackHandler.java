// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/MultiCallbackHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 14-14
 * apply, while d and e ignore it.

// first commit, lines 17-18
        com.facebook.internal.l.a_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
        com.google.firebase.inject.a_2.a_3 {

// first commit, lines 62-62
            case 0: {

// first commit, lines 72-91
        // Reads one transport context per cursor row: backend name, priority and optional Base64 extras
        Cursor cursor = (Cursor) object;
        // Read but never used.
        com.google.android.datatransport.b_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
        ArrayList contextList = new ArrayList();
        // Column 1 holds the name, 2 the priority and 3 the extras. A null extras column leaves
        // the extras null instead of decoding it.
        while (cursor.moveToNext()) {
            com.google.android.datatransport.runtime.j.a_2 builder = com.google.android.datatransport.runtime.s.a();
            String string = cursor.getString(1);
            builder.b(string);
            int priority = cursor.getInt(2);
            builder.c(com.google.android.datatransport.runtime.util.a_2.b(priority));
            String extras = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT, the standard alphabet with line breaks tolerated.
            // Malformed input throws IllegalArgumentException.
            builder.b = extras == null ? null : Base64.decode(extras, 0);
            contextList.add(builder.a());
        }
        return contextList;

// first commit, lines 97-105

    @Override
    public void d(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.eventdeactivation.a_2 manager = com.facebook.appevents.eventdeactivation.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2.class)) {
                try {
                    com.facebook.appevents.eventdeactivation.a_2.b = true;
                    com.facebook.appevents.eventdeactivation.a_2.a.a();

// first commit, lines 107-118
                catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.eventdeactivation.a_2.class,
                            throwable);
                }
            }
        }
    }

    @Override
    public void e(com.google.firebase.inject.b_2 provider) {
    }
}
