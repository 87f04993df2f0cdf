/*
 * Wraps a single dispatch to the buyback product view model in a two-argument suspend lambda:
 * invokeSuspend sends OnViewInitialized with the captured form and returns Unit. invoke goes
 * through create to get an instance tied to the supplied continuation, then calls its body
 * directly.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent;
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackProductInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackProductViewModel $viewModel;

    public BuybackProductInitializer(BuybackProductViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackProductInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackProductInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result aborts here by throwing, so the view model never receives the intent.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackProductIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
