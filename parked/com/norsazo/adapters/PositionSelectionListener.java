// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/PositionSelectionListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
 * Callback for passing on the position of a selected row.

// first commit, lines 7-7
	void onPositionSelected(int position);
