/*
 * Feeds the OnViewInitialized intent, with the captured form, into the buyback specification view
 * model when run as a coroutine. The view model and form are fixed at construction and passed
 * unchanged to every instance create makes. invoke runs a fresh instance's body at once, and that
 * body returns Unit without suspending.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent;
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackSpecificationInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackSpecificationViewModel $viewModel;

    public BuybackSpecificationInitializer(BuybackSpecificationViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackSpecificationInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackSpecificationInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception when resumed with a failed Result, skipping the dispatch.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackSpecificationIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
