// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/HeightWidthViewHolder.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 220-220
        binding.heightInput.setTextColor(selected);

// first commit, lines 224-224
        binding.widthInput.setTextColor(unSelected);
