/*
 * Pairs the colour list, unchanged, with index 0 so it opens at its first entry; an empty list
 * still gets index 0.
 */
package androidx.room

import android.util.Pair
import com.norsazo.entity.colors.Color

/**
 * The colours found by id as the visualiser's colour list, opened at the first one (kind 3).
 */
class OpenAtFirstColour(val kind: Int) : io.reactivex.functions.Function<List<Color>, Pair<Int, List<Color>>> {
    override fun apply(colours: List<Color>): Pair<Int, List<Color>> = Pair(0, colours)
}
