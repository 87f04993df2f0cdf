/*
 * Suspend lambda that asks an InboxManager to refresh its inbox each time it is invoked. Both
 * kinds behave the same; kind is only carried through create so that copies keep it.
 */
package app.catalog.flow;

import app.inbox3.InboxManager;

public final class CollectorCloseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final InboxManager target;

    /**
     * super receives 2 as the arity of the Function2 interface; the inbox manager is shared with
     * every copy create makes.
     */
    public CollectorCloseContinuation(InboxManager inboxManager, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = inboxManager;
    }

    @Override // be1
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any kind other than 0 becomes 1 in the copy; the first argument is not used.
        switch (this.kind) {
            case 0:
                return new CollectorCloseContinuation(this.target, continuation, 0);
            default:
                return new CollectorCloseContinuation(this.target, continuation, 1);
        }
    }

    @Override // ke1
    public final Object invoke(Object obj, Object obj2) {
        // Unit is returned whatever invokeSuspend gives back, and invokeSuspend itself always
        // returns Unit after its refresh call.
        switch (this.kind) {
            case 0:
                CollectorCloseContinuation collectorCloseContinuation = (CollectorCloseContinuation) create(obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                collectorCloseContinuation.invokeSuspend(unit);
                return unit;
            default:
                CollectorCloseContinuation collectorCloseContinuation2 = (CollectorCloseContinuation) create(obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                collectorCloseContinuation2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // be1
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        InboxManager inboxManager = this.target;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in is rethrown here, so refreshInbox is skipped in that
                // case.
                kotlin.ResultKt.throwOnFailure(obj);
                // Called without a continuation, so this lambda completes in one step and keeps no
                // resume state.
                inboxManager.refreshInbox();
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                inboxManager.refreshInbox();
                return unit;
        }
    }
}
