/*
 * Three-argument suspending function that returns the form carried directly by a
 * BuybackProductIntent.OnViewInitialized, found as the first element of the Pair passed second.
 * Each invoke makes a new instance tied to the continuation passed third, stores the pair and runs
 * invokeSuspend at once, which returns without suspending.
 */
package cz.pridador.base.lib.buyback.viewmodel.product;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

// Reads the form from the initial intent.
public final class LoadProductForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stored by invoke. A first element of another type throws ClassCastException, and null throws
     * NullPointerException at getForm.
     */
    public Pair input;

    public LoadProductForm() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadProductForm loadProductForm = new LoadProductForm(3, (Continuation) p3);
        loadProductForm.input = (Pair) p2;
        return loadProductForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair access$input$p = this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return ((BuybackProductIntent.OnViewInitialized) access$input$p.getFirst()).getForm();
    }

    public LoadProductForm(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
