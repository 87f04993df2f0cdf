/*
 * Packs eight small two-argument suspend lambdas into one SuspendLambda class, picked by index.
 * Most of them hand a completion value, either EmptyResult or a Success, to a CollectorScope
 * receiver, and one turns a ResourceState into a boolean. A call enters through invoke, which
 * casts the argument to the type its index expects, lets create build a fresh instance holding it
 * in value, and runs invokeSuspend on that instance with Unit. No branch calls a suspending
 * function, so each returns its result at once after rethrowing any failure it was resumed with.
 */
package additionalservices.view;

import kotlin.coroutines.Continuation;
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams;
import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams;
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams;
import cz.pridador.base.utils.repository.model.data.ResourceState;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import app.marker3.CollectorScope;
import app.marker3.EmptyResult;
import app.marker3.Success;

/**
 * Indexes 0 to 6 each have their own branch, and every other index runs the default branch. create
 * turns such an instance into one with index 7, which runs that same branch.
 */
public final class ParamsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set by create on the new instance; each branch of
     * invokeSuspend casts it back to the type that invoke checked.
     */
    public Object value;
    /**
     * Fixed at construction and copied by create, so every call of a given lambda takes the same
     * branch.
     */
    public final int index;

    /**
     * Template constructor with arity 2 for Function2 and no completion; value stays null here,
     * and invoke works on a copy made by create rather than on this instance.
     */
    public ParamsSuspendLambda(int index) {
        super(2, null);
        this.index = index;
    }

    /**
     * Used by create for the per-call copies, which always pass arity 2.
     */
    public ParamsSuspendLambda(int arity, int index, Continuation continuation) {
        super(arity, continuation);
        this.index = index;
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        // Example: a lambda with index 4 returns a new index-4 instance holding the argument,
        // while one with index 9 reaches the default branch and returns an index-7 instance, which
        // invoke and invokeSuspend treat exactly like index 9.
        switch (this.index) {
            default: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 7, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 6: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 6, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 5: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 5, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 4: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 4, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 3: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 3, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 2: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 2, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            case 1: {
                ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 1, completion);
                paramsSuspendLambda.value = argument;
                return paramsSuspendLambda;
            }
            // Index 0 has an empty case and falls through to the code after the switch.
            case 0: 
        }
        ParamsSuspendLambda paramsSuspendLambda = new ParamsSuspendLambda(2, 0, completion);
        paramsSuspendLambda.value = argument;
        return paramsSuspendLambda;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // The casts check the argument's type before create stores it, so a wrong type fails with
        // ClassCastException before anything is delivered; Unit is passed as the resume value
        // because the fresh instance has no earlier suspension whose result it could receive.
        switch (this.index) {
            default: {
                return ((ParamsSuspendLambda)this.create((RemoveProductParams)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((ParamsSuspendLambda)this.create((CollectorScope)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((ParamsSuspendLambda)this.create((ResourceState)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            // Indexes 3 and 4 accept the same GarmeLorParams argument and differ only in what
            // invokeSuspend delivers.
            case 4: {
                return ((ParamsSuspendLambda)this.create((GarmeLorParams)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((ParamsSuspendLambda)this.create((GarmeLorParams)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ParamsSuspendLambda)this.create((UsedProductParams)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ParamsSuspendLambda)this.create((Pair)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: 
        }
        return ((ParamsSuspendLambda)this.create((AdditionalServicesParams)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch rethrows a failed result before touching value; the default branch serves
        // index 7 and any index outside 0 to 6.
        switch (this.index) {
            default: {
                RemoveProductParams removeProductParams = (RemoveProductParams)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                CollectorScope<Unit> collectorScope = removeProductParams.getResultReceiver();
                // A null receiver is allowed here: the branch completes with Unit and delivers
                // nothing, as the index 0 path below does.
                if (collectorScope == null) return Unit.INSTANCE;
                collectorScope.deliver(EmptyResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                CollectorScope collectorScope = (CollectorScope)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Here the argument is itself the receiver, so it must be non-null.
                collectorScope.deliver(EmptyResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ResourceState resourceState = (ResourceState)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // This branch returns a Boolean instead of Unit: false for Loading or Idle, and
                // true for any other state, including a null value, because instanceof is false
                // for null.
                if (resourceState instanceof ResourceState.Loading) return false;
                if (resourceState instanceof ResourceState.Idle) return false;
                return true;
            }
            case 4: {
                GarmeLorParams garmeLorParams = (GarmeLorParams)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The receiver is used without a null check, so getReceiver() must not return
                // null.
                garmeLorParams.getReceiver().deliver(EmptyResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                GarmeLorParams garmeLorParams = (GarmeLorParams)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Index 3 delivers a Success to the same receiver that index 4 completes with
                // EmptyResult.
                garmeLorParams.getReceiver().deliver(new Success(Unit.INSTANCE));
                return Unit.INSTANCE;
            }
            case 2: {
                UsedProductParams usedProductParams = (UsedProductParams)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Unlike indexes 0 and 7, getResultReceiver() must return non-null here, because
                // the result is used without a check.
                usedProductParams.getResultReceiver().deliver(EmptyResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The Pair's first element must be a CollectorScope and its second becomes the
                // payload; a Pair of a receiver and 42 delivers Success(42) to that receiver.
                Pair intentEvent = (Pair)this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ((CollectorScope)intentEvent.getFirst()).deliver(new Success(intentEvent.getSecond()));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Index 0 behaves like the default branch, but it reads AdditionalServicesParams and skips
        // delivery when the receiver is null.
        AdditionalServicesParams additionalServicesParams = (AdditionalServicesParams)this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CollectorScope<Unit> collectorScope = additionalServicesParams.getResultReceiver();
        if (collectorScope == null) return Unit.INSTANCE;
        collectorScope.deliver(EmptyResult.INSTANCE);
        return Unit.INSTANCE;
    }
}
