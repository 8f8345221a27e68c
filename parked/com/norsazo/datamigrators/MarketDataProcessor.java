// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/MarketDataProcessor.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.shared.common.core.data.prefs.PreferenceUtils;

// first commit, lines 59-59
                .map(fileName -> fileName.split("\\.")[0])

// first commit, lines 204-204
                .doOnNext(marketDataUpdate -> {

// first commit, lines 219-220
                }).doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(new MarketDataUpdate());

// first commit, lines 777-777
                .flatMap(dbLoaded -> {

// first commit, lines 797-797
                }).onErrorReturnItem(false);
