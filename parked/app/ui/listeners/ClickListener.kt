// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/ClickListener.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 7-7
import app.utils.text.SelectableItem

// first commit, lines 32-36
            0 -> {
                val holder = target as OptionListAdapter.ViewHolder
                val item = payload as SelectableItem
                holder.onItemClick.invoke(item.value)
            }

// first commit, lines 96-96
                dialogs.errorDialog.close()
