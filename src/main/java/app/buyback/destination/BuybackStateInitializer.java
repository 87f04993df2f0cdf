/*
 * Reports view initialization to the buyback state view model from a coroutine, dispatching
 * OnViewInitialized with the captured form. invoke obtains a new instance through create, executes
 * its invokeSuspend immediately and returns Unit. There is no suspension point, so nothing resumes
 * later.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent;
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackStateInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackStateViewModel $viewModel;

    public BuybackStateInitializer(BuybackStateViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackStateInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackStateInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the incoming Result is rethrown first, so dispatch runs only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackStateIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
