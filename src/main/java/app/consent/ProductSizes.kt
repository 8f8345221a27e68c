package app.consent

import android.content.SharedPreferences
import androidx.room.util.TableInfo
import java.util.HashSet

/**
 * Maps the size codes 1 to 3 to their names; other code is handled differently by each lookup.
 */
object ProductSizes {
    /** Saves a string value. */
    @JvmStatic
    fun saveString(sp:SharedPreferences , key: String?, value: String?) {
        // apply writes asynchronously, so a read right after may still see the old value on disk
        // but sees the new one in memory.
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun lowerName(size: Int): String {
        // Inherits the throw for sizes outside 1 to 3, so it never returns "null".
        return getSizeName(size).lowercase()
    }

    /** Returns the text "null" for unknown sizes. */
    @JvmStatic
    fun getSizeNameOrNull(size: Int): String {
        // Unknown sizes yield the four-letter text "null", not a Kotlin null, so callers cannot
        // test with == null.
        return when (size) {
            1 -> "SMALL"
            2 -> "MEDIUM"
            3 -> "LARGE"
            else -> "null"
        }
    }

    /** Throws for unknown sizes. */
    @JvmStatic
    fun getSizeName(size: Int): String {
        val n: String
        when (size) {
            1 -> n = "SMALL"
            2 -> n = "MEDIUM"
            3 -> n = "LARGE"
            else -> throw NullPointerException()
        }
        return n
    }

    /** Adds [elem] to [set] and returns a new, empty set with the initial capacity [max]. */
    @JvmStatic
    fun addAndCreateSet(
        set: HashSet<TableInfo.ForeignKey?>,
        elem: TableInfo.ForeignKey?,
        max: Int
    ): HashSet<TableInfo.ForeignKey?> {
        // The element goes into the passed set; the returned set is a different one and does not
        // contain it.
        set.add(elem)
        // max is only an initial capacity, not a bound; the set still grows past it.
        val newSet = HashSet<TableInfo.ForeignKey?>(max)
        return newSet
    }
}
