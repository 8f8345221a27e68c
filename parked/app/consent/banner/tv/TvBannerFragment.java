// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/TvBannerFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 15-15
import app.ui.banner.BannerConfig;

// first commit, lines 42-42
import com.bumptech.glide.RequestBuilder;

// first commit, lines 302-302
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)

// first commit, lines 414-414
            listener.dismissBannerView();
