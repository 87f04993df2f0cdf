package app.comparison;

import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;

import hh.u1_2;

/**
 * Suspend block that reports the current span count to the view model as an OnSizeChanged intent
 * each time it is started.
 */
public final class OnSizeChangedSuspendLambda extends be1.SuspendLambda implements ke1.Function2 {
    public final ComparisonViewModel viewModel;
    public final r1.y_2 sizeState;

    public OnSizeChangedSuspendLambda(ComparisonViewModel viewModel, r1.y_2 sizeState, zd1.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sizeState = sizeState;
    }

    /**
     * Each start builds a fresh instance bound to the new continuation, carrying over the same
     * view model and size state.
     */
    @Override
    public final zd1.Continuation create(Object coroutineScope, zd1.Continuation continuation) {
        return new OnSizeChangedSuspendLambda(viewModel, sizeState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit is returned, since the body never
        // suspends.
        OnSizeChangedSuspendLambda lambda = (OnSizeChangedSuspendLambda) create((xe1.CoroutineScope) coroutineScope, (zd1.Continuation) continuation);
        ud1.Unit unit = ud1.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ae1.CoroutineSingletons coroutineSingletons = ae1.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure from a previous step before doing any work.
        u1_2.g0(result);

        // The span count is computed from sizeState at the moment this block runs, not when the
        // block was created.
        ComparisonIntent.OnSizeChanged sizeChangedIntent = new ComparisonIntent.OnSizeChanged(
                ComparisonComposablesKt.calculateSpanCount(sizeState)
        );

        viewModel.f(sizeChangedIntent);
        return ud1.Unit.INSTANCE;
    }
}
