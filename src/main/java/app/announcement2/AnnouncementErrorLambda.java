/*
 * A three-argument suspend lambda shaped as a flow error handler that takes a collector, a
 * throwable and a continuation, emits nothing and finishes with Unit, so an error reaching it goes
 * no further.
 */
package app.announcement2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnnouncementErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public AnnouncementErrorLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds a fresh instance bound to the caller's continuation and runs its body
        // at once with Unit; the cast collector and throwable are not passed on.
        AnnouncementErrorLambda lambda = new AnnouncementErrorLambda(3, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the resume value is a failed Result; invoke always
        // passes Unit, so this returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
