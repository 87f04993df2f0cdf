/*
 * Three-argument suspending function that pulls the detail params out of a Pair whose first
 * element is a BuybackIntroIntent.OnViewInitialized. invoke takes the pair from its second
 * argument, makes a fresh instance bound to the continuation in its third, and runs invokeSuspend
 * right away. That returns getParams().getDetailParams() without suspending.
 */
package cz.pridador.base.lib.buyback.viewmodel.intro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

// Reads the detail params from the params of the initial intent.
public final class LoadIntroDetailParams extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stored by invoke. A first element of another type makes the cast in invokeSuspend throw
     * ClassCastException, and a null first element causes a NullPointerException at getParams.
     */
    public Pair input;

    public LoadIntroDetailParams() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadIntroDetailParams loadIntroDetailParams = new LoadIntroDetailParams(3, (Continuation) p3);
        loadIntroDetailParams.input = (Pair) p2;
        return loadIntroDetailParams.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair access$input$p = this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return ((BuybackIntroIntent.OnViewInitialized) access$input$p.getFirst()).getParams().getDetailParams();
    }

    public LoadIntroDetailParams(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
