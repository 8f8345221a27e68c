// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/PositionSelectionListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 4-4
 * Callback for passing on the position of a selected row.

// first commit, lines 7-7
	void onPositionSelected(int position);
