// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/SortingComparator.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.google.firebase.crashlytics.internal.persistence.c_2;

// first commit, lines 7-7
import java.nio.charset.Charset;

// first commit, lines 10-10
import okhttp3.g;

// first commit, lines 34-34
        Charset charset = c_2.d;

// first commit, lines 40-40
        SortingComparator nameComparator = g.b;
