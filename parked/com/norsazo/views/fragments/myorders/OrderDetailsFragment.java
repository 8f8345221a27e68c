// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myorders/OrderDetailsFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 125-125
        binding.menuList.g(new i_2(requireContext()));
