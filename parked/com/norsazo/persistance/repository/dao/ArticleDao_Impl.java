// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ArticleDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 11-11
import androidx.room.n0;

// first commit, lines 414-414
      _stmt.p();

// first commit, lines 649-650
    final n0 _onSubscribe = new n0(_callable);
    return new a_2<>(_onSubscribe);
