/*
 * Signals the buyback user-info view model that its view is ready by dispatching OnViewInitialized
 * with the captured form inside a coroutine body. create copies both captured values into an
 * instance for the given continuation. invoke runs that instance straight through, since dispatch
 * is an ordinary call and nothing suspends.
 */
package app.buyback.destination;

import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent;
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuybackUserInfoInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final BuybackUserInfoViewModel $viewModel;

    public BuybackUserInfoInitializer(BuybackUserInfoViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuybackUserInfoInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BuybackUserInfoInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new BuybackUserInfoIntent.OnViewInitialized(this.$form));
        return Unit.INSTANCE;
    }
}
