/*
 * A coroutine body that computes a span count from the BoxWithConstraintsScope it captured and
 * sends it to the comparison view model as an OnSizeChanged intent. The body finishes in one step
 * without suspending, so each run sends one intent. invoke creates a copy bound to the given
 * continuation and runs it at once.
 */
package app.comparison;

import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;

import kotlin.ResultKt;

public final class OnSizeChangedSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComparisonViewModel viewModel;
    public final androidx.compose.foundation.layout.BoxWithConstraintsScope sizeState;

    public OnSizeChangedSuspendLambda(ComparisonViewModel viewModel, androidx.compose.foundation.layout.BoxWithConstraintsScope sizeState, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.viewModel = viewModel;
        this.sizeState = sizeState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        // Copies the captured view model and scope into a new instance, so each launch gets its
        // own continuation.
        return new OnSizeChangedSuspendLambda(viewModel, sizeState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OnSizeChangedSuspendLambda lambda = (OnSizeChangedSuspendLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so it has already finished when Unit is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any intent is built.
        kotlin.ResultKt.throwOnFailure(result);

        // The span count is recomputed from sizeState on every run.
        ComparisonIntent.OnSizeChanged sizeChangedIntent = new ComparisonIntent.OnSizeChanged(
                ComparisonComposablesKt.calculateSpanCount(sizeState)
        );

        viewModel.f(sizeChangedIntent);
        return kotlin.Unit.INSTANCE;
    }
}
