// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/CheckedChangeListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import app.ui.mapping.ListItem

// first commit, lines 26-34
            0 ->
            {
                // Case 0 needs a SelectableItemAdapter.ItemViewHolder target and a ListItem
                // argument; any other types throw ClassCastException here.
                val b1 = (target as SelectableItemAdapter.ItemViewHolder)
                val c1 = (argument as ListItem)
                // The checked state is recorded by item id before the holder's own selection view
                // is updated.
                b1.selectionHandler.setItemChecked(c1.id, z)
                b1.updateSelection(z)
            }
