/*
 * Wraps the params of a QuickOrderIntent.OnViewInitialized in a QuickOrderInitEvent. invoke stores
 * its second Pair on a new instance bound to the given continuation and runs invokeSuspend
 * immediately. invokeSuspend reads that Pair's first element, takes getParams and builds the event
 * from them.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.quickorder.payment.QuickOrderInitEvent;

public final class LoadQuickOrderParamsEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke. Its first element must be a QuickOrderIntent.OnViewInitialized, or the
     * cast in invokeSuspend throws a ClassCastException.
     */
    public Pair intentHolder;

    public LoadQuickOrderParamsEffect() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        LoadQuickOrderParamsEffect loadQuickOrderParamsEffect = new LoadQuickOrderParamsEffect(3, continuation);
        loadQuickOrderParamsEffect.intentHolder = second;
        return loadQuickOrderParamsEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new QuickOrderInitEvent(((QuickOrderIntent.OnViewInitialized) this.intentHolder.getFirst()).getParams());
    }

    public LoadQuickOrderParamsEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
