// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/NavigationDrawerBindingImpl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 30-30
            , includedLayoutNames);

// first commit, lines 77-77
			firstSection.mContainingBinding = this;

// first commit, lines 80-80
			secondSection.mContainingBinding = this;

// first commit, lines 97-98
		secondSection.k();
		firstSection.k();
