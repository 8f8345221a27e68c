// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/ColourWallDataMigrator.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-6

import app.consent.FileNameComposer;
import app.consent.MessageFormatter;

// first commit, lines 126-126
        MessageFormatter.appendAll(builder, fileNamePrefix, ".", MARKET_CODE, "-");
