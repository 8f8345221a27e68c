// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/ArticleRepository.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 13-13
import io.reactivex.internal.observers.c_2;

// first commit, lines 91-92
        c_2<List<Article>> subscriber = new c_2<>();
        /**
         * A new subscriber is built on every call, so results are never shared between calls.
         */
        articlesForProduct.b(subscriber);
