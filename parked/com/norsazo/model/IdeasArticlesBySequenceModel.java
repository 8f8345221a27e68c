// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/model/IdeasArticlesBySequenceModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-5
import outlined.helpers.text.common.appenders.util.TextBuilderUtil;
import outlined.helpers.text.common.appenders.util.StringFormatUtil;
