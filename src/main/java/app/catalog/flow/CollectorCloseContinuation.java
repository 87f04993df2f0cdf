package app.catalog.flow;

import app.inbox3.InboxManager;

/**
 * Two-argument suspend lambda whose two kinds both refresh the inbox on the given InboxManager.
 */
public final class CollectorCloseContinuation extends be1.i_2 implements ke1.f_2 {
    public final int kind;
    public final InboxManager target;

    public CollectorCloseContinuation(InboxManager inboxManager, zd1.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = inboxManager;
    }

    @Override // be1
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new CollectorCloseContinuation(this.target, continuation, 0);
            default:
                return new CollectorCloseContinuation(this.target, continuation, 1);
        }
    }

    @Override // ke1
    public final Object invoke(Object obj, Object obj2) {
        // Both branches run the body synchronously and always return Unit, discarding the body's
        // result.
        switch (this.kind) {
            case 0:
                CollectorCloseContinuation collectorCloseContinuation = (CollectorCloseContinuation) create(obj, (zd1.c_2) obj2);
                ud1.z_2 unit = ud1.z_2.a;
                collectorCloseContinuation.invokeSuspend(unit);
                return unit;
            default:
                CollectorCloseContinuation collectorCloseContinuation2 = (CollectorCloseContinuation) create(obj, (zd1.c_2) obj2);
                ud1.z_2 unit2 = ud1.z_2.a;
                collectorCloseContinuation2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // be1
    public final Object invokeSuspend(Object obj) {
        ud1.z_2 unit = ud1.z_2.a;
        InboxManager inboxManager = this.target;
        switch (this.kind) {
            case 0:
                ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
                // Rethrows a failed resume value so refreshInbox is skipped on failure.
                hh.u1_2.g0(obj);
                // Runs without suspending, so each invocation refreshes exactly once.
                inboxManager.refreshInbox();
                return unit;
            default:
                ae1.a_2 coroutineSuspended2 = ae1.a_2.COROUTINE_SUSPENDED;
                hh.u1_2.g0(obj);
                inboxManager.refreshInbox();
                return unit;
        }
    }
}
