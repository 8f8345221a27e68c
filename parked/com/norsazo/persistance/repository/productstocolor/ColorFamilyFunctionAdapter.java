// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/productstocolor/ColorFamilyFunctionAdapter.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import android.util.JsonReader;

// first commit, lines 5-11
import com.facebook.appevents.ml.c_2;
import com.facebook.internal.f0;
import com.facebook.internal.l;
import com.facebook.o;
import com.google.firebase.encoders.proto.h_2;
import com.google.firebase.messaging.reporting.b_2;
import com.google.firebase.messaging.s;

// first commit, lines 13-16
import io.reactivex.functions.e;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// first commit, lines 20-21
 * One class serving several callback interfaces; the kind field chooses which behaviour apply
 * performs.

// first commit, lines 23-23
public final class ColorFamilyFunctionAdapter implements e, l.a_2, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, com.google.android.datatransport.e {

// first commit, lines 31-40
    public final Object b(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }

    @Override // io.reactivex.functions.e
    public final Object apply(Object obj) {
        // Kind 0 merges colour families by key; every other kind encodes a client-metrics object
        // into bytes.
        switch (this.kind) {
            case 0:

// first commit, lines 42-55
            default:
                b_2 clientMetrics = (b_2) obj;
                h_2 transportFactory = s.a;
                ByteArrayOutputStream payload = new ByteArrayOutputStream();
                // An IOException during encoding is swallowed, so the caller may receive partial
                // or empty bytes instead of an error.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    transportFactory.a(clientMetrics, payload);
                } catch (IOException ignored) {
                }
                return payload.toByteArray();

// first commit, lines 58-77

    @Override // com.facebook.internal.l.a_2
    public final  void d(boolean z) {
        if (z) {
            c_2 persistentId = c_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(c_2.class)) {
                try {
                    com.facebook.appevents.b_2 commentLambda = new com.facebook.appevents.b_2(2);
                    f0 safeFacebookExecutor = f0.a;
                    try {
                        o.c().execute(commentLambda);
                    } catch (Exception ignored) {
                    }
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(c_2.class, throwable);
                }
            }
        }
    }
}
