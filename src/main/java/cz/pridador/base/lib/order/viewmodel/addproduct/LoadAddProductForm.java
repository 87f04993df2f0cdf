package cz.pridador.base.lib.order.viewmodel.addproduct;

import app.search.Filter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pairs the entered text with the form carried by the view-initialized intent.
public final class LoadAddProductForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public LoadAddProductForm() {
        super(3, null);
    }

    /**
     * Both arguments are kept here: the first is the entered text, the second the intent event.
     */
    @Override
    public final Object invoke(final Object first, final Object second, final Object continuation) {
        // A fresh instance per call keeps the captured text and event separate between
        // invocations.
        LoadAddProductForm lambda = new LoadAddProductForm(3, (Continuation) continuation);
        lambda.text = (String) first;
        lambda.event = (Pair) second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before building the filter.
        kotlin.ResultKt.throwOnFailure(result);
        String currentText = this.text;
        Pair currentEvent = this.event;
        // The text is passed as given (Filter's searchTerm is non-null, so a null text throws); a
        // non-view-initialized payload throws ClassCastException.
        return new Filter(currentText, ((OrderAddProductIntent.OnViewInitialized) currentEvent.getFirst()).getForm());
    }

    public LoadAddProductForm(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    public String text;

    public Pair event;
}
