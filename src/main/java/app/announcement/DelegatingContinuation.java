/*
 * Holds the suspended state of a loadAnnouncements call on owner; when resumed it keeps the
 * delivered result and calls that method again with itself as the continuation.
 */
package app.announcement;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AnnouncementsLoader owner;

    public DelegatingContinuation(AnnouncementsLoader AnnouncementsLoader,
            Continuation completion) {
        super(completion);
        owner = AnnouncementsLoader;
    }

    @Override  // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        return owner.loadAnnouncements(this);
    }
}
