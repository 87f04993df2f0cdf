/*
 * Three-argument suspending function that returns the form held by a
 * BuybackSpecificationIntent.OnViewInitialized, which is the first element of the Pair passed as
 * the second argument. invoke builds a fresh instance on the continuation passed third and runs
 * invokeSuspend directly, producing the form without suspending.
 */
package cz.pridador.base.lib.buyback.viewmodel.specification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

// Reads the form from the initial intent.
public final class LoadSpecificationForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stored by invoke. Its first element must be the specification intent, or the cast throws
     * ClassCastException. The second element is not read.
     */
    public Pair input;

    public LoadSpecificationForm() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadSpecificationForm loadSpecificationForm = new LoadSpecificationForm(3, (Continuation) p3);
        loadSpecificationForm.input = (Pair) p2;
        return loadSpecificationForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair access$input$p = this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return ((BuybackSpecificationIntent.OnViewInitialized) access$input$p.getFirst()).getForm();
    }

    public LoadSpecificationForm(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
