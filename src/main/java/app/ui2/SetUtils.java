/*
 * Set helpers used by the set classes here: an order-independent hash, a bulk removal that picks
 * between two loops, and a composable that forwards its lambda to ErrorHandlerHolder.Content.
 */
package app.ui2;

import app.comparison.ComposableWrapper;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import errorhandling.ErrorHandlerHolder;

public abstract class SetUtils {
    public static final void SetContent(final androidx.compose.runtime.internal.ComposableLambda lambda, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1498420645);
        // Content runs unless changed marks the lambda as unchanged, (changed & 3) == 2, and the
        // force bit is clear.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ErrorHandlerHolder.Content(lambda, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposableWrapper(changed, 13, lambda));
    }

    /**
     * Sums the element hashes, with null counting 0 and int overflow wrapping. Order does not
     * matter, so {1, 2} and {2, 1} both hash to 3.
     */
    public static int computeSetHashCode(Set set) {
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object element = it.next();
            i += element != null ? element.hashCode() : 0;
        }
        return i;
    }

    public static boolean removeAllFrom(MapViewSet mapViewSet, Collection collection) {
        // getClass throws NullPointerException for a null collection before any element is
        // removed.
        collection.getClass();
        // An ImageItem is replaced by its set view so that it can qualify for the Set path below.
        if (collection instanceof ImageItem) {
            collection = ((ImageItem) collection).asSet();
        }
        boolean modified = false;
        // Only when collection is a Set larger than mapViewSet does the loop walk mapViewSet and
        // remove members through the iterator, one contains lookup per element. Any other
        // collection removes its elements one by one.
        if ((collection instanceof Set) && collection.size() > mapViewSet.size()) {
            Iterator it = mapViewSet.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
            return modified;
        }
        for (Object element : collection) {
            // The |= makes the result true once any single removal succeeds.
            modified |= mapViewSet.remove(element);
        }
        return modified;
    }
}
