/*
 * A two-argument suspend lambda that forwards one value to the stored AnonymChangedContinuation
 * and returns whatever its invoke returns. invoke makes a fresh instance through create, which
 * stores the value, then runs invokeSuspend with Unit. Both variant branches do the same work at
 * every step, so variant changes nothing in the result.
 */
package app.mvi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnonymChangedContinuation $action;
    // Index of the lambda this instance stands for; both variants forward the value.
    public final int variant;
    /**
     * Set only by create on the new instance and read back in invokeSuspend.
     */
    public Object value;

    public InvokeSuspendLambda(AnonymChangedContinuation anonymChangedContinuation, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$action = anonymChangedContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 becomes 1 in the copy, e.g. 4 gives 1.
        switch (this.variant) {
            case 0: {
                InvokeSuspendLambda invokeSuspendLambda = new InvokeSuspendLambda(this.$action, continuation, 0);
                invokeSuspendLambda.value = obj;
                return invokeSuspendLambda;
            }
            default: {
                InvokeSuspendLambda invokeSuspendLambda = new InvokeSuspendLambda(this.$action, continuation, 1);
                invokeSuspendLambda.value = obj;
                return invokeSuspendLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // The result of invokeSuspend is returned as is, so the caller receives what
                // action.invoke returned.
                return ((InvokeSuspendLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((InvokeSuspendLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AnonymChangedContinuation action = this.$action;
        switch (this.variant) {
            case 0: {
                Object object = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure carried in the resume result is thrown before the action sees the
                // value.
                kotlin.ResultKt.throwOnFailure($result);
                // The action runs directly in this call, with no dispatcher switch.
                return action.invoke(object);
            }
            default: {
                Object object = this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                return action.invoke(object);
            }
        }
    }
}
