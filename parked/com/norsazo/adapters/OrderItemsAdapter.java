// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/OrderItemsAdapter.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 95-95
        request.A(imageTarget, request, com.bumptech.glide.util.e.a);
