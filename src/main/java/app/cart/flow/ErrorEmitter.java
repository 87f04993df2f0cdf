/*
 * Suspend lambda that turns a received Pair into a thrown error built from the Pair's first
 * element. It never completes normally.
 */
package app.cart.flow;

import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import errors.ErrorFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CartContentViewModel $viewModel;

    public ErrorEmitter(CartContentViewModel cartContentViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cartContentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEmitter errorEmitter = new ErrorEmitter(this.$viewModel, continuation);
        // The Pair is kept on the fresh lambda so that invokeSuspend can read it. Each create call
        // builds a new instance sharing the same view model.
        errorEmitter.result = obj;
        return errorEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ErrorEmitter) create((kotlin.Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Pair value = (kotlin.Pair) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, so its exception wins over the one built from
        // the Pair. The Pair's second element is never read.
        kotlin.ResultKt.throwOnFailure(obj);
        throw ErrorFactory.createError(value.getFirst());
    }
}
