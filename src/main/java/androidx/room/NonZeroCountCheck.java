/*
 * Turns an Integer count into a one-item Observable saying whether it is non-zero, for use as an
 * RxJava mapping step. Every type value reaches the same branch, so all instances give the same
 * result for the same count.
 */
package androidx.room;

import android.content.Context;
import android.util.JsonReader;


import io.reactivex.Observable;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class serves several callback interfaces. Where a method has more than one behaviour, the
 * type field chosen at construction decides which branch runs.
 */
public final class NonZeroCountCheck implements io.reactivex.functions.Function {
    // Selects which callback behaviour this instance provides.
    public final int type;

    /**
     * Any int is accepted and kept as given.
     */
    public NonZeroCountCheck(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(final Object input) {
        switch (this.type) {
            default: {
                // A non-Integer input throws ClassCastException before anything is emitted.
                Integer count = (Integer) input;
                // A null or zero count emits false. Any other value emits true, including
                // negatives.
                return Observable.just(count != null && count.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE);
            }
        }
    }
}
