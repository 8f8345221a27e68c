// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/ProfileRegistrationObserver.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 27-27
    public ProfileRegistrationObserver(ProfileRegistrationViewModel viewModel, UserProfileFragment.ProfileLoadCallback callback, UserProfileFragment.ProfileImageCallback photoListener, UserProfileFragment.BrandListCallback brandListener) {

// first commit, lines 73-73
                .e(io.reactivex.schedulers.a_2.c);
