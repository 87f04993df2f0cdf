/*
 * Sends OnViewInitialized to the showroom picker view model when run as a coroutine body. It runs
 * to the end without suspending and returns Unit.
 */
package product.detail.intents;

import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ShowroomViewInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PickShowroomViewModel $viewModel;

    public ShowroomViewInitAction(PickShowroomViewModel pickShowroomViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = pickShowroomViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowroomViewInitAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds that fresh instance and runs its body with Unit as the resume value.
        return ((ShowroomViewInitAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the intent is not sent.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.onIntent(PickShowroomIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
