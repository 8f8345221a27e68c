// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/UiActionConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 9-9
import app.shared.support.common.helpers.util.ListenerRegistry;

// first commit, lines 163-165
            case 7:
                /**
                 * Both casts are unchecked: a target that is not AllColorsForProducts, or an obj
                 * that is not a List, throws ClassCastException.
                 */
                AllColorsForProducts.sortColorsForProductCallback((AllColorsForProducts) this.target, (List) obj);
                return;
