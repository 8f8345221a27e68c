package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

/**
 * Observer whose kind selects the screen that takes the loaded value.
 */
public final class ResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 2 and every other kind share one branch, so target must be a ColourDetailFragment
        // and value a Color, or the casts throw.
        switch (kind) {
            case 2:
            default: {
                // The colour detail screen loaded by ids: the colour found is drawn; none leaves
                // the page as it is.
                ColourDetailFragment fragment = (ColourDetailFragment) target;
                if (value != null) {
                    fragment.colour = (Color) value;
                    fragment.populateView();
                }
            }
        }
    }
}
