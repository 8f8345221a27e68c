// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/ColorItemClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

// first commit, lines 24-29
        // Assumes the listener is a j instance whose b field holds the AllColorsForProducts
        // screen; any other implementation throws on this cast.
        AllColorsForProducts instance =
            (AllColorsForProducts) ((com.adyen.checkout.bacs.j) aThis).b;
        AllColorsForProducts.onColorSelectedForResult(
            instance,
