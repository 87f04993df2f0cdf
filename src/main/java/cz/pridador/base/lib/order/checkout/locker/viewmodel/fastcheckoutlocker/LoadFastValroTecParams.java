/*
 * A three-argument suspend function that ignores its first argument and reads the intent from the
 * first slot of the Pair passed as its second argument. It returns that intent's params and never
 * suspends. Each call runs on a fresh instance, so the stored event belongs to that one call.
 */
package cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Returns the params carried by the view-initialized intent.
public final class LoadFastValroTecParams extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * This instance holds no event and runs nothing itself; invoke builds the instance that does
     * the work.
     */
    public LoadFastValroTecParams() {
        super(3, null);
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object continuation) {
        // A new instance per call keeps event private to that call, so overlapping calls on the
        // shared instance cannot overwrite each other's Pair.
        LoadFastValroTecParams lambda = new LoadFastValroTecParams(3, (Continuation) continuation);
        lambda.event = (Pair) second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result wraps a failure; invoke passes Unit, so on that path execution simply
        // continues.
        kotlin.ResultKt.throwOnFailure(result);
        // The cast throws ClassCastException when the Pair's first value is any other intent type.
        return ((FastValroTecIntent.OnViewInitialized) this.event.getFirst()).getParams();
    }

    public LoadFastValroTecParams(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    /**
     * Set only by invoke before invokeSuspend runs; it stays null on the instance made by the
     * no-argument constructor.
     */
    public Pair event;
}
