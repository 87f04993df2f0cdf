/*
 * A family of three-argument suspend lambdas, chosen by kind across nine branches, that do nothing
 * but finish. invoke always builds a fresh instance of the same kind bound to the passed
 * continuation and runs invokeSuspend(Unit) on it, and none of them suspends. Kind 7 yields
 * Boolean.FALSE and every other kind yields Unit. The no-argument constructor makes kind 8, the
 * default branch, which is the only one that casts its first two arguments.
 */
package app.deliverypayment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the merged no-op lambdas this instance stands for.
    public final int kind;

    /**
     * Arity 3 matches Function3. The null completion is not used by invoke, which runs a copy
     * bound to the caller's continuation instead.
     */
    public ResultHandlerLambda() {
        super(3, null);
        this.kind = 8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 7 ignore obj and obj2; only obj3, the continuation, is used.
        switch (this.kind) {
        case 0:
            ResultHandlerLambda resultHandlerLambda = new ResultHandlerLambda(3, 0, (Continuation) obj3);
            Unit unit = Unit.INSTANCE;
            resultHandlerLambda.invokeSuspend(unit);
            return unit;
        case 1:
            ResultHandlerLambda resultHandlerLambda2 = new ResultHandlerLambda(3, 1, (Continuation) obj3);
            Unit unit2 = Unit.INSTANCE;
            resultHandlerLambda2.invokeSuspend(unit2);
            return unit2;
        case 2:
            ResultHandlerLambda resultHandlerLambda3 = new ResultHandlerLambda(3, 2, (Continuation) obj3);
            Unit unit3 = Unit.INSTANCE;
            resultHandlerLambda3.invokeSuspend(unit3);
            return unit3;
        case 3:
            ResultHandlerLambda resultHandlerLambda4 = new ResultHandlerLambda(3, 3, (Continuation) obj3);
            Unit unit4 = Unit.INSTANCE;
            resultHandlerLambda4.invokeSuspend(unit4);
            return unit4;
        case 4:
            ResultHandlerLambda resultHandlerLambda5 = new ResultHandlerLambda(3, 4, (Continuation) obj3);
            Unit unit5 = Unit.INSTANCE;
            resultHandlerLambda5.invokeSuspend(unit5);
            return unit5;
        case 5:
            ResultHandlerLambda resultHandlerLambda6 = new ResultHandlerLambda(3, 5, (Continuation) obj3);
            Unit unit7 = Unit.INSTANCE;
            resultHandlerLambda6.invokeSuspend(unit7);
            return unit7;
        case 6:
            ResultHandlerLambda resultHandlerLambda7 = new ResultHandlerLambda(3, 6, (Continuation) obj3);
            Unit unit9 = Unit.INSTANCE;
            resultHandlerLambda7.invokeSuspend(unit9);
            return unit9;
        case 7:
            // FALSE is returned directly, and the FALSE that the copy returns from invokeSuspend
            // is discarded.
            new ResultHandlerLambda(3, 7, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
            return Boolean.FALSE;
        default:
            // These casts mean the default kind needs a FlowCollector and a Throwable, or nulls;
            // any other type throws ClassCastException before the copy runs.
            FlowCollector flowCollector = (FlowCollector) obj;
            Throwable th = (Throwable) obj2;
            ResultHandlerLambda resultHandlerLambda8 = new ResultHandlerLambda(3, 8, (Continuation) obj3);

            Unit unit11 = Unit.INSTANCE;
            resultHandlerLambda8.invokeSuspend(unit11);
            return unit11;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch only checks the incoming Result and returns; no fields are read, so the
        // branches differ only in what they return.
        switch (this.kind) {
        case 0:

            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when resumed with a failed Result; the Unit passed by invoke always gets
            // through.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 1:

            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 2:

            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 3:

            CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 4:

            CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 5:

            CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 6:

            CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        case 7:

            CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The one branch that returns something other than Unit, matching invoke's kind 7.
            return Boolean.FALSE;
        default:
            CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * i becomes the arity handed to SuspendLambda, which is 3 in every call shown, and i1 becomes
     * the kind.
     */
    public ResultHandlerLambda(int i, int i1, Continuation continuation) {
        super(i, continuation);
        this.kind = i1;
    }
}
