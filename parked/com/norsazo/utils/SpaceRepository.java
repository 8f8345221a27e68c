// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/SpaceRepository.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 16-16
import java.util.concurrent.TimeUnit;

// first commit, lines 33-47
                new okhttp3.logging.a_2().a_5 = 4;
                okhttp3.v.b_2 clientBuilder = new okhttp3.v.b_2();
                /**
                 * One unit value feeds every timeout setting below, so changing it here changes
                 * all of them together.
                 */
                TimeUnit unit = TimeUnit.SECONDS;
                // The connect, read and write timeouts are all set in seconds.
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.e.c(unit);
                clientBuilder.u = okhttp3.internal.e.c(unit);
                okhttp3.v client = new okhttp3.v(clientBuilder);
                retrofit2.a0.b_2 retrofitBuilder = new retrofit2.a0.b_2();
                retrofit2.converter.gson.a_2 converterFactory = retrofit2.converter.gson.a_2.c();
                // Gson must be registered as a converter so JSON bodies map to the model classes.
                retrofitBuilder.d.add(converterFactory);
                // The RxJava2 adapter lets service methods return reactive types.
                retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
                retrofitBuilder.b = client;

// first commit, lines 192-193
            com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
            gsonBuilder.b();

// first commit, lines 195-195
            ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, json)).b().k("associations");
