/*
 * A deferred call that, when invoked, casts source to r0 and returns b(id). A source that is not
 * an r0 throws ClassCastException.
 */
package app.ui6;

import u3.r0;
import u3.s_2;

public final class LoadTask implements kotlin.jvm.functions.Function0 {
    public final s_2 source;
    public final long id;

    public LoadTask(s_2 source, long id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        long id = this.id;
        return ((r0) this.source).b(id);
    }
}
