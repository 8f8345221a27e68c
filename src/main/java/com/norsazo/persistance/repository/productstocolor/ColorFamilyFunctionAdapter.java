package com.norsazo.persistance.repository.productstocolor;

import android.util.JsonReader;

import com.facebook.appevents.ml.c_2;
import com.facebook.internal.f0;
import com.facebook.internal.l;
import com.facebook.o;
import com.google.firebase.encoders.proto.h_2;
import com.google.firebase.messaging.reporting.b_2;
import com.google.firebase.messaging.s;

import io.reactivex.functions.e;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * One class serving several callback interfaces; the kind field chooses which behaviour apply
 * performs.
 */
public final class ColorFamilyFunctionAdapter implements e, l.a_2, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, com.google.android.datatransport.e {
    public final  int kind;

    public ColorFamilyFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }

    @Override // io.reactivex.functions.e
    public final Object apply(Object obj) {
        // Kind 0 merges colour families by key; every other kind encodes a client-metrics object
        // into bytes.
        switch (this.kind) {
            case 0:
                return ProductsToColorFamilyRepository.mergeFamiliesByKey((List) obj);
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
        }
    }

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
