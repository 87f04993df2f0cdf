/*
 * Starts the buyback intro screen logic by sending the view model an OnViewInitialized intent
 * built from the captured navigation parameters. create pairs the same view model and parameters
 * with a new continuation. invoke runs that copy's body straight away, which dispatches once and
 * returns Unit without suspending.
 */
package app.buyback.destination;

import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams;
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent;
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackIntroInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuybackParams $params;
    public final BuybackIntroViewModel $viewModel;

    public BuybackIntroInitializer(BuybackIntroViewModel buybackIntroViewModel, BuybackParams buybackParams, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = buybackIntroViewModel;
        this.$params = buybackParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation changes between copies; the first argument is unused.
        return new BuybackIntroInitializer(this.$viewModel, this.$params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackIntroInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumption value is a failed Result, its exception is thrown here, so no intent
        // is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackIntroIntent.OnViewInitialized(this.$params));
        return Unit.INSTANCE;
    }
}
