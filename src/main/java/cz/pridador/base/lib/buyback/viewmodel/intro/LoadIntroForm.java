/*
 * Three-argument suspending function that returns the form inside the params of a
 * BuybackIntroIntent.OnViewInitialized, taken from the first element of the Pair passed second.
 * invoke binds a fresh instance to the continuation passed third and completes invokeSuspend
 * immediately without suspending.
 */
package cz.pridador.base.lib.buyback.viewmodel.intro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

// Reads the form from the params of the initial intent.
public final class LoadIntroForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stored by invoke. A first element that is not OnViewInitialized throws ClassCastException in
     * invokeSuspend.
     */
    public Pair input;

    public LoadIntroForm() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadIntroForm loadIntroForm = new LoadIntroForm(3, (Continuation) p3);
        loadIntroForm.input = (Pair) p2;
        return loadIntroForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair access$input$p = this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Goes through getParams before getForm, unlike the product, specification, state and
        // user-info loaders, which read the form from the intent itself.
        return ((BuybackIntroIntent.OnViewInitialized) access$input$p.getFirst()).getParams().getForm();
    }

    public LoadIntroForm(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
