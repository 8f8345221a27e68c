// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/NavigationDrawerBindingImpl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
            , includedLayoutNames);

// first commit, lines 77-77
			firstSection.mContainingBinding = this;

// first commit, lines 80-80
			secondSection.mContainingBinding = this;

// first commit, lines 97-98
		secondSection.k();
		firstSection.k();
