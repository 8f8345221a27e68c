// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/ClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 7-7
import app.utils.text.SelectableItem

// first commit, lines 32-36
            0 -> {
                // Both casts throw ClassCastException if case 0 receives other types.
                val holder = target as OptionListAdapter.ViewHolder
                val item = payload as SelectableItem
                // Only the item's value is passed on, not the item itself.
                holder.onItemClick.invoke(item.value)
            }

// first commit, lines 96-96
                dialogs.errorDialog.close()

// first commit, lines 141-141
                fragment.showCompanyDetails(data)
