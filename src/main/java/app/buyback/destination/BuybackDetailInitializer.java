/*
 * Dispatches the OnViewInitialized intent, carrying the captured form, to the buyback chat view
 * model from inside a coroutine. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once. The body has no suspension point, so it completes in that single call.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel;
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackDetailInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackChatViewModel $viewModel;

    public BuybackDetailInitializer(BuybackChatViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackDetailInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackDetailInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackDetailIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
