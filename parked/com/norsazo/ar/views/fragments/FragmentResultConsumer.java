// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/FragmentResultConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
import com.norsazo.views.fragments.products.ProductCategoryFragment;

// first commit, lines 181-181
                        fragment.selectedIndex = fragment.selection.defaultIndex;

// first commit, lines 232-236
            case 14: {
                PaintCalculatorFragment fragment = (PaintCalculatorFragment) this.target;
                fragment.handleError((Throwable) object);
                return;
            }

// first commit, lines 240-242
                return;
            }
            case 16: {
