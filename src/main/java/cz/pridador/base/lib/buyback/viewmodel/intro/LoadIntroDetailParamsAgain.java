/*
 * Behaves the same as LoadIntroDetailParams: it reads getParams().getDetailParams() from the
 * BuybackIntroIntent.OnViewInitialized held as the first element of the Pair passed second. Each
 * invoke creates an instance bound to the continuation passed third, fills in the pair and
 * finishes invokeSuspend without suspending.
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
public final class LoadIntroDetailParamsAgain extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stored by invoke. The first element is cast to OnViewInitialized, so any other type throws
     * ClassCastException, and null fails with NullPointerException at getParams.
     */
    public Pair input;

    public LoadIntroDetailParamsAgain() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadIntroDetailParamsAgain loadIntroDetailParamsAgain = new LoadIntroDetailParamsAgain(3, (Continuation) p3);
        loadIntroDetailParamsAgain.input = (Pair) p2;
        return loadIntroDetailParamsAgain.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair access$input$p = this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The second element of the pair is not read.
        return ((BuybackIntroIntent.OnViewInitialized) access$input$p.getFirst()).getParams().getDetailParams();
    }

    public LoadIntroDetailParamsAgain(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
