/*
 * Notifies the buyback list view model that its view is initialized, as a coroutine body that
 * dispatches one OnViewInitialized intent holding the captured form. Each invoke call creates a
 * new instance via create and runs it to completion immediately, since the body never suspends.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent;
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackListViewModel $viewModel;

    public BuybackListInitializer(BuybackListViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackListInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackListInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure held in a failed Result before dispatching.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackListIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
