package com.norsazo.views.fragments;

import android.database.Cursor;

import com.facebook.appevents.iap.j;
import com.facebook.internal.instrument.crashshield.a_2;
import com.google.android.datatransport.h_2;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * A single class serves several callback interfaces, and mode chooses what apply does.
 */
public final class TypedCallback implements Function, com.facebook.internal.l.a_2, h_2,
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2 {

  public final int mode;

  public TypedCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public Object apply(Object input) {
    int found = 0;
    switch (this.mode) {
      // Mode 0 copies an Object array into a list, casting each element to String. A non-String
      // element throws ClassCastException, and a null element throws on toString.
      case 0:
        Object[] values = (Object[]) input;
        int ignoredValue = JsonErrorLogger.DEFAULT_VALUE;
        ArrayList result = new ArrayList();
        Object[] items = values;
        int length = values.length;

        for (int index = 0; index < length; ++index) {
          Object value = items[index];
          result.add((String) value);
          value.toString();
        }

        return result;
      default:
        // Any other mode returns true when the cursor has at least one row.
        Cursor cursor = (Cursor) input;
        com.google.android.datatransport.b_2 encoding =
            com.google.android.datatransport.runtime.scheduling.persistence.n.f;
        if (cursor.getCount() > 0) {
          found = 1;
        }

        return found != 0;
    }
  }

  @Override
  public void a(Exception exception) {
  }

  @Override
  public void d(boolean enabled) {
    // Nothing happens unless enabled. Throwables are passed to a_2.a instead of propagating.
    if (enabled) {
      final j instance = j.a;
      if (!a_2.b(j.class)) {
        try {
          j.b.set(true);
          j.a();
        } catch (Throwable throwable) {
          a_2.a(j.class, throwable);
        }
      }
    }
  }
}
