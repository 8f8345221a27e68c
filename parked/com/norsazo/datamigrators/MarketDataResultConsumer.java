// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/MarketDataResultConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 24-24
                MarketDataProcessor.onDataLoaded(this.processor, (Boolean) obj);

// first commit, lines 27-27
                MarketDataProcessor.onDataUpdated(this.processor, (Boolean) obj);

// first commit, lines 30-30
                MarketDataProcessor.onLoadSubscribed(this.processor, (io.reactivex.disposables.c_2) obj);

// first commit, lines 33-33
                MarketDataProcessor.onDataReloaded(this.processor, (Boolean) obj);

// first commit, lines 36-36
                MarketDataProcessor.onDataRefreshed(this.processor, (Boolean) obj);
