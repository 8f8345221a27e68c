/*
 * Maps a collection type id to the screen fragment that shows that collection, choosing by the
 * text after the id's last hyphen. Each call builds a new fragment instance, so callers never
 * share one.
 */
package androidx.transition;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.multicollection.FamilyCollectionFragment;
import com.norsazo.views.fragments.multicollection.GroupCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.multicollection.PagedCollectionFragment;

/**
 * The app's factory for a collection's colour screen, which the shrinker moved into this library
 * package (transition has no such class).
 */
public final class CollectionScreens {
    /**
     * The private constructor means there are no instances, and only the static factory is used.
     */
    private CollectionScreens() {
    }

    /**
     * The screen for a collection type id ending in its view type, e.g. "expert-1": 1 a plain
     * group list, 3 colour rows in pages, 4 families on a hue bar; 2 or any other id the hue bar
     * of families with their groups.
     */
    public static Fragment forCollectionType(String collectionTypeId) {
        // With no hyphen, lastIndexOf gives -1, so the whole id becomes the view type; for example
        // "3" gives PagedCollectionFragment. A null id becomes "" because a switch on a null
        // String would throw. Like "expert-", whose suffix is empty, it falls to the default.
        String viewType = collectionTypeId == null ? "" : collectionTypeId.substring(collectionTypeId.lastIndexOf('-') + 1);
        switch (viewType) {
            case "1":
                return new GroupCollectionFragment();
            case "3":
                return new PagedCollectionFragment();
            case "4":
                return new FamilyCollectionFragment();
            default:
                return new MultiCollectionFragment();
        }
    }
}
