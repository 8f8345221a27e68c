// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/MyProductsFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import app.ui.handlers.FragmentConsumer;

// first commit, lines 73-73
                container, false ), R.layout.fragment_my_product );

// first commit, lines 94-94
                    new androidx.room.f_2( this, 11 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).c();

// first commit, lines 101-101
                    new FragmentConsumer( this, 7 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).c();
