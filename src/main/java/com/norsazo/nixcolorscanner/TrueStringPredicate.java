/*
 * Accepts a value only if, cast to String, it is exactly "true", case included.
 */
package com.norsazo.nixcolorscanner;

import java.util.function.Predicate;

public final class TrueStringPredicate implements Predicate {
   @Override
   public final boolean test(Object value) {
      return ((String)value).compareTo("true") == 0;
   }
}
