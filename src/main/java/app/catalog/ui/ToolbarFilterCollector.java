/*
 * Collects flow values by checking whether an item keyed "filterToolbar" is among the list's
 * visible items. If none is, it scrolls the list back to item 0 at offset 0. The emitted value
 * itself is ignored, and both mode branches run the same steps. emit returns the suspension marker
 * when scrollToItem suspends, passing the caller's continuation through, and Unit otherwise.
 */
package app.catalog.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

public final class ToolbarFilterCollector implements FlowCollector {

    public final LazyListState state;
    public final int mode;

    public ToolbarFilterCollector(LazyListState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                Iterable<LazyListItemInfo> items = (Iterable) this.state.getLayoutInfo().getVisibleItemsInfo();

                boolean found = false;

                // An empty visible list counts as not found and so always triggers the scroll; the
                // isEmpty check only avoids creating an iterator.
                if (items instanceof Collection && ((Collection) items).isEmpty()) {
                    found = false;
                } else {
                    Iterator<LazyListItemInfo> it = items.iterator();
                    while (it.hasNext()) {
                        // This local shares the field's name, but the scroll below uses
                        // this.state, which still refers to the LazyListState.
                        LazyListItemInfo state = it.next();
                        if (state.getKey().equals("filterToolbar")) {
                            found = true;
                            break;
                        }
                    }
                }

                // scroll back only when no "filterToolbar" item is present
                if (!found) {
                    Object result = this.state.scrollToItem(0, 0, continuation);
                    // Returning the marker unchanged tells the caller the scroll suspended;
                    // otherwise the scroll finished at once and Unit is returned.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }

                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here and behaves the same as mode 0.
            default: {
                Iterable<LazyListItemInfo> items = (Iterable) this.state.getLayoutInfo().getVisibleItemsInfo();

                boolean found = false;

                if (items instanceof Collection && ((Collection) items).isEmpty()) {
                    found = false;
                } else {
                    Iterator<LazyListItemInfo> it = items.iterator();
                    while (it.hasNext()) {
                        LazyListItemInfo entry = it.next();
                        if (entry.getKey().equals("filterToolbar")) {
                            found = true;
                            break;
                        }
                    }
                }

                if (!found) {
                    Object result = this.state.scrollToItem(0, 0, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
