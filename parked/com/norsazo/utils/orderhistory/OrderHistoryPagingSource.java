// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/orderhistory/OrderHistoryPagingSource.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 10-10
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;

// first commit, lines 12-12
import kotlin.collections.k;

// first commit, lines 29-29
    public final Object a(p1 pagingState) {

// first commit, lines 35-64
        o1.b_2.b_3 anchorPage = null;
        // no page can hold the anchor while every loaded page is empty
        boolean isEmpty = true;
        for (Object page : pagingState.a_5) {
            if (!((o1.b_2.b_3) page).a_5.isEmpty()) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            anchorPage = null;
        } else {
            // Positions are counted from the first loaded item by removing the leading
            // placeholders, e.g. anchor 25 with 5 placeholders gives 20.
            int targetPrevItems = anchorPosition - pagingState.d;
            int i = 0;
            // Walks pages, subtracting each page's size until the remaining offset lands inside
            // one; the last page is never skipped.
            for (; i < androidx.coordinatorlayout.a_2.p(pagingState.a_5) &&
                    targetPrevItems > androidx.coordinatorlayout.a_2.p(((o1.b_2.b_3) pagingState.a_5.get(i)).a_5); i++) {
                targetPrevItems -= ((o1.b_2.b_3) pagingState.a_5.get(i)).a_5.size();
            }
            // A negative offset means the anchor falls within the leading placeholders, and the
            // result is taken from k.K of the page list.
            if (targetPrevItems < 0) {
                anchorPage = (o1.b_2.b_3) k.K(pagingState.a_5);
            } else {
                anchorPage = (o1.b_2.b_3) pagingState.a_5.get(i);
            }
        }
