/*
 * Extracts the fast checkout action from the current cart view state, as a three-argument suspend
 * function whose first argument is ignored. invoke builds a fresh instance bound to the given
 * continuation, stores the view state on it, then runs invokeSuspend at once, and that never
 * suspends.
 */
package cz.pridador.base.cart.content.viewmodel.content;

import cz.pridador.base.cart.content.model.data.CartContent;
import cz.pridador.base.cart.content.model.data.CartContentList;

import app.cart.flow.CartContentViewState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FetchFastCheckoutActionFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; if it were null,
     * invokeSuspend would throw NullPointerException.
     */
    public CartContentViewState state;

    public FetchFastCheckoutActionFunction() {
        super(3, null);
    }

    public FetchFastCheckoutActionFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object event, Object viewState, Object continuation) {
        FetchFastCheckoutActionFunction fetchFastCheckoutActionFunction = new FetchFastCheckoutActionFunction(3, (Continuation) continuation);
        fetchFastCheckoutActionFunction.state = (CartContentViewState) viewState;
        return fetchFastCheckoutActionFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CartContentViewState state = this.state;
        // When dataOrNull yields no data the chain stops and null is returned; a loaded list
        // without content items also gives null.
        CartContentList contentList = (CartContentList) state.getContentState().dataOrNull();
        if (contentList != null) {
            CartContent contentItems = contentList.getContentItems();
            if (contentItems != null) {
                return contentItems.getFastCheckoutAction();
            }
            return null;
        }
        return null;
    }
}
