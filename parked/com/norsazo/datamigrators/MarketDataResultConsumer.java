// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/MarketDataResultConsumer.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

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
