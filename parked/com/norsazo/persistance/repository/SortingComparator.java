// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/SortingComparator.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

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
