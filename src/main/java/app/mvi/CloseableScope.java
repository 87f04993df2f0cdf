/*
 * Ties a view model to a coroutine scope: close first calls the owner's release, then cancels the
 * scope with no cause.
 */
package app.mvi;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CloseableScope implements AutoCloseable {

    public final ScopedViewModel owner;

    public final CoroutineScope job;

    public CloseableScope(ScopedViewModel owner, CoroutineScope job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void close() {
        this.owner.release();
        CoroutineScopeKt.cancel(this.job, null);
    }
}
