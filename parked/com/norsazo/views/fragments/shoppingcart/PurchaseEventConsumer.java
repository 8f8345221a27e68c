// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/PurchaseEventConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 57-68
        com.facebook.appevents.m logger = AnalyticsManager.facebookLogger.a;
        /**
         * When the crash shield has this logger marked, the whole block is skipped and the
         * purchase is not logged at all.
         */
        if (!com.facebook.internal.instrument.crashshield.a_2.b(logger)) {
          try {
            if (com.facebook.appevents.internal.g.a()) {
              // The warning does not stop the call below; the purchase is still logged.
              Log.w(com.facebook.appevents.m.c,
                      "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
            }
            // Any failure inside the logger is caught and handed to the crash shield instead of
            // propagating into the stream.
            logger.h(valueOf, instance, bundle, false);
          } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.a_2.a(logger, e);

// first commit, lines 73-74
  }
}
