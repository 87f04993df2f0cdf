/*
 * Returns the params of a QuickOrderIntent.OnViewInitialized. invoke puts its second Pair on a new
 * instance tied to the supplied continuation and evaluates invokeSuspend right away. invokeSuspend
 * reads the Pair's first element and returns getParams; the first Pair plays no part.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoadQuickOrderParams extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentHolder;

    public LoadQuickOrderParams() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        LoadQuickOrderParams loadQuickOrderParams = new LoadQuickOrderParams(3, continuation);
        loadQuickOrderParams.intentHolder = second;
        return loadQuickOrderParams.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The params are returned as they are. LoadQuickOrderParamsEffect reads the same value but
        // wraps it in a QuickOrderInitEvent.
        return ((QuickOrderIntent.OnViewInitialized) this.intentHolder.getFirst()).getParams();
    }

    public LoadQuickOrderParams(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
