/*
 * Suspend lambda that, when run, dispatches one OnViewInitialized intent carrying the captured
 * VisionParams to the captured VisionViewModel. create copies both captured values into a new
 * instance for each run, and invoke builds that instance and runs its body straight away. The body
 * never suspends, so a run finishes in one step.
 */
package app.vision.destination;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.vision.model.data.VisionParams;
import cz.pridador.base.lib.vision.viewmodel.VisionIntent;
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class VisionInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisionParams $visionParams;
    public final VisionViewModel $viewModel;

    public VisionInitAction(VisionViewModel visionViewModel, VisionParams visionParams,
                            Continuation continuation) {
        super(2, continuation);
        this.$viewModel = visionViewModel;
        this.$visionParams = visionParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps each run's label and result apart from every other run's.
        return new VisionInitAction(this.$viewModel, this.$visionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, though the body never
        // uses the scope.
        VisionInitAction visionInitAction = (VisionInitAction) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body returns without suspending, so its return value is dropped and Unit is returned
        // directly.
        visionInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any intent is
        // dispatched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.dispatch(new VisionIntent.OnViewInitialized(this.$visionParams));
        return Unit.INSTANCE;
    }
}
