/*
 * Exposes an ItemListSource both as a ListLoader and as a coroutine context element. For the
 * element role it uses one static key, and it delegates lookup, removal and combination to
 * ContextElementDefaults.
 */
package app.inventory;

import app.analytics5.FlagValueProvider;
import app.common4.ItemListSource;
import app.context.ContextElementDefaults;
import app.lambdas.ListLoader;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContextElement implements ListLoader, CoroutineContext.Element {
    /**
     * Every instance shares this one key object, so getKey returns the same value for every
     * element of this class.
     */
    public static final FlagValueProvider key = new FlagValueProvider(10);
    public final ItemListSource source;

    public ListContextElement(ItemListSource itemListSource) {
        this.source = itemListSource;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // As a single element, folding applies the operation once, to the initial value and this
        // element. For example, a counting operation started at 0 returns 1.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return ContextElementDefaults.get(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final List load(Integer num) {
        // The argument is ignored, so every call returns whatever list the source supplies at that
        // moment.
        return this.source.getItems();
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return ContextElementDefaults.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
