// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/ProfileRegistrationObserver.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 27-27
    public ProfileRegistrationObserver(ProfileRegistrationViewModel viewModel, UserProfileFragment.ProfileLoadCallback callback, UserProfileFragment.ProfileImageCallback photoListener, UserProfileFragment.BrandListCallback brandListener) {

// first commit, lines 73-73
                .e(io.reactivex.schedulers.a_2.c);
