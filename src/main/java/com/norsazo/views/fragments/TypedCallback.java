/*
 * An RxJava function whose behaviour is picked by mode. In mode 0 it copies an Object array into
 * an ArrayList, casting each element to String, so an element that is not a String throws
 * ClassCastException.
 */
package com.norsazo.views.fragments;

import android.database.Cursor;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class TypedCallback implements Function {

  public final int mode;

  public TypedCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public Object apply(Object input) {
    int found = 0;
    switch (this.mode) {
      case 0:
        Object[] values = (Object[]) input;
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
        // In every mode other than 0 the input must be a Cursor, and the result is Boolean true
        // when the cursor has at least one row and false when it has none.
        Cursor cursor = (Cursor) input;
        if (cursor.getCount() > 0) {
          found = 1;
        }

        return found != 0;
    }
  }
}
