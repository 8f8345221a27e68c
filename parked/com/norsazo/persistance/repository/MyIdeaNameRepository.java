// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/MyIdeaNameRepository.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-9
import app.common.core.tools.analytics.events.EventLogger;
import app.common.core.tools.helpers.bundle.BundleFactory;

// first commit, lines 221-221
                            Collections.sort(list, (o1, o2) -> {

// first commit, lines 231-235
                            });
                            return list;
                        });
                    }
                });
