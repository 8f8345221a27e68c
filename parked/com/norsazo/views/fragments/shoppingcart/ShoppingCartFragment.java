// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/ShoppingCartFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 213-213
        viewModel.repository

// first commit, lines 314-314
            viewModel.repository
