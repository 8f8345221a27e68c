// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/HeightWidthViewHolder.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 220-220
        binding.heightInput.setTextColor(selected);

// first commit, lines 224-224
        binding.widthInput.setTextColor(unSelected);
