// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/CameraFragmentClosure4.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 14-20
import io.reactivex.internal.observers.g;
import io.reactivex.internal.operators.observable.a0;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.r;
import io.reactivex.internal.operators.observable.t;

import java.util.concurrent.TimeUnit;

// first commit, lines 103-105
        TimeUnit unit = TimeUnit.MILLISECONDS;
        /**
         * All three stages share the millisecond unit declared above, so changing it would change
         * every stage's timing together.
         */
        a0 remapInterval = remappedFrame.j(unit);
        /**
         * recolorInterval is built from remapTimed, so this must be created before the recolor
         * stage.
         */
        t remapTimed = new t<>(remapInterval);

// first commit, lines 107-108
        a0 recolorInterval = new q<>(remapTimed, recolor).j(unit);
        t recolorTimed = new t<>(recolorInterval);

// first commit, lines 112-112
        displayFrame.a(new g<>((Bitmap bitmap) -> applyResult(bitmap)));
