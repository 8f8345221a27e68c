/*
 * Maps one emitted value to the next RxJava source for two flows chosen by kind. For kind 2, the
 * emitted position chooses between looking up a single colour by id and loading one page of the
 * colour wall, and each is mapped with the id. For every other kind, an emitted Boolean gates the
 * search for an idea by name, and the idea comes from extra.
 */
package androidx.room

import android.database.Cursor
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel as ColourWallViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourWallMapper
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel as MyIdeasViewModel

/**
 * Multi-purpose callback. [value] and [extra] must match the types that the invoked method and
 * [kind] cast them to.
 */
class ColourWallOrIdeaLookup(val kind: Int, val value: Any?, val extra: Any?) : io.reactivex.functions.Function<Any?, Any?> {

    /**
     * The casts are not checked at construction, so a value or extra of the wrong type only fails
     * here, with ClassCastException, once a result arrives.
     */
    override fun apply(result: Any): Any? {
        return when (kind) {
            2 -> {
                val viewModel = this.extra as ColourWallViewModel
                val id = this.value as String
                val position = result as Int
                // A position of -1 loads by id. Otherwise a page index is derived as (position -
                // 1) / 3, so positions 1 to 3 give page 0 and 4 to 6 give page 1.
                if (position == -1) {
                    viewModel.colorRepository.getColorsById(listOf(id)).map(OpenAtFirstColour(3))
                } else {
                    // Integer division truncates toward zero, so position 0 also lands on page 0
                    // because -1 / 3 = 0.
                    viewModel.colorRepository.getColourWall((position - 1) / 3).map(ColourWallMapper(id, 0))
                }
            }
            else -> {
                val viewModel = this.value as MyIdeasViewModel
                // A false result always ends in NullPointerException. Only true goes on to the
                // lookup by idea name.
                if (!(result as Boolean)) {
                    throw NullPointerException()
                }
                viewModel.myIdeaNameRepository.getIdeaByName((this.extra as MyIdeaName).ideaName)
            }
        }
    }

    /**
     * Lets callers give [value] first. The field order stays the same.
     */
    constructor(value: String, kind: Int, extra: Any?) : this(kind, value, extra)

}
