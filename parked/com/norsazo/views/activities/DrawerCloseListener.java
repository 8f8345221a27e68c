// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/DrawerCloseListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 26-26
   public final void d() {

// first commit, lines 29-31
      ArrayList arrayList = this.drawerLayout.s;
      if (arrayList != null) {
         arrayList.remove(this);

// first commit, lines 34-34
}
