// Parked, not built: first-commit lines cut from src/main/java/app/filter/props/FilterProperty.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import androidx.paging.b0

// first commit, lines 9-10
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.q0

// first commit, lines 14-14
 * object. Kind 2 holds nix sensor arrays. Other kinds hold empty label strings.

// first commit, lines 31-31
        if (kind != 1) {

// first commit, lines 35-41
        } else {
            contentDescription = ReentrantLock()
            // Read once into a local so the null check and the use see the same value. Only kind 1
            // reaches this branch.
            val d: Any? = b0.d
            // Falls back to the glide placeholder when b0.d is null.
            selectedLabel = q0(if (d != null) d else com.bumptech.glide.load.resource.transcode.d_2.i)
            unselectedLabel = androidx.paging.a_2<Any, Any>()
        }
