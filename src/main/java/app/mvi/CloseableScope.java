package app.mvi;

import ub1.CoroutineScopeHolder;
import xe1.f0_2;

/**
 * Ties a view model's release to its coroutine job, so one close() ends both.
 */
public final class CloseableScope implements AutoCloseable {

    public final ScopedViewModel owner;

    public final CoroutineScopeHolder job;

    public CloseableScope(ScopedViewModel owner, CoroutineScopeHolder job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void close() {
        // Releases the owner before the job is handed on, so owner cleanup runs while the job is
        // still live.
        this.owner.release();
        f0_2.i(this.job, null);
    }
}
