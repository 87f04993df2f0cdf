/*
 * Runs a block only once the process lifecycle is at least CREATED, letting it fill a fresh
 * CollectorScope and returning that scope's await result. Before that point it returns EmptyResult
 * without calling the block.
 */
package app.util;

import app.search.suggest.SuggestIntentDispatcher;
import kotlin.coroutines.Continuation;
import app.marker3.CollectorScope;
import app.marker3.EmptyResult;

public abstract class LifecycleCollectors {
    public static final Object whenCreated(SuggestIntentDispatcher block, Continuation continuation) {
        if (androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
            CollectorScope collectorScope = new CollectorScope<>();
            block.invoke(collectorScope);
            return collectorScope.await(continuation);
        }
        return EmptyResult.INSTANCE;
    }
}
