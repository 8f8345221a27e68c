// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/DrawerCloseListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 26-26
   public final void d() {

// first commit, lines 29-31
      ArrayList arrayList = this.drawerLayout.s;
      if (arrayList != null) {
         arrayList.remove(this);

// first commit, lines 34-34
}
