// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/DataMigrator.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-9

import app.consent.FileNameComposer;
import app.consent.MessageFormatter;
import app.consent.StringBuilderFactory;
import outline.support.text.builder.helper.common.StringConcatenator;

// first commit, lines 41-42
        return FileNameComposer.compose(StringConcatenator.concat(MARKET_DATA_PATH, prefix, ".", MARKET_CODE,
               "-"), getLanguage(), FILE_TYPE);

// first commit, lines 55-55
        MessageFormatter.appendAll(builder, packageName, "/marketData/", prefix, ".");

// first commit, lines 57-57
                FILE_TYPE);
