/*
 * Turns the split-order screen's initialisation into its form. The second invoke argument is taken
 * as a Pair whose first element must be the split-order view-initialised intent. That intent's
 * form is returned directly, with no suspension.
 */
package cz.pridador.base.lib.order.viewmodel.split;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadSplitOrderForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public LoadSplitOrderForm() {
        super(3, null);
    }

    public LoadSplitOrderForm(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        LoadSplitOrderForm loadSplitOrderForm = new LoadSplitOrderForm(3, (Continuation) continuation);
        // Only the second argument is stored, so the first argument passed to invoke has no effect
        // on the result.
        loadSplitOrderForm.intent = (Pair) intentEvent2;
        return loadSplitOrderForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return ((SplitOrderIntent.OnViewInitialized) this.intent.getFirst()).getForm();
    }
}
