// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductListFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-6
import app.ui.handlers.FragmentConsumer;

// first commit, lines 140-140
                    new FilterListConsumer( this, 12 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).f();

// first commit, lines 159-159
                        new FragmentConsumer( this, 9 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).c();

// first commit, lines 173-173
                        new FragmentResultConsumer( this, 16 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).c();

// first commit, lines 215-215
                new androidx.room.f_2( this, 12 ), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b ).c();

// first commit, lines 279-279
        fragment.binding.listScrollView.post( new androidx.room.u( fragment, 3 ) );
