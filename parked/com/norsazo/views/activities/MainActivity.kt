// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/MainActivity.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 32-32
import app.support.common.core.sync.config.ColourSyncManager

// first commit, lines 35-35
import app.support.common.core.ui.listeners.CloseClickListener

// first commit, lines 61-61
import com.norsazo.utils.SessionRepository

// first commit, lines 77-77
import com.norsazo.views.fragments.home.CartTabFragment

// first commit, lines 137-140
            2 -> cartFragment
            3 -> storesFragment
            4 -> pageFragment
            else -> defaultFragment

// first commit, lines 156-156
                h()

// first commit, lines 163-163
                if (child is FloatingButtonScreen) {

// first commit, lines 211-211
        binding.l()

// first commit, lines 403-404
        val disposable = io.reactivex.internal.operators.observable.f_2(
            observable,

// first commit, lines 406-408
            io.reactivex.internal.functions.a_2.c,
            io.reactivex.internal.functions.a_2.b
        ).f()

// first commit, lines 427-427
            binding.drawerLayout.d()

// first commit, lines 697-697
            ft.h()

// first commit, lines 714-714
            ft.h()

// first commit, lines 743-743
                ft.h()

// first commit, lines 768-768
                    androidx.appcompat.a_2.k(

// first commit, lines 783-783
            ft.h()

// first commit, lines 882-883
                n(it)
                h()
