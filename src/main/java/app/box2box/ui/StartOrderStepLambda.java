/*
 * Coroutine body that puts the guide on the start-order screen. invokeSuspend stores
 * ScreenType.START_ORDER in the shared Compose state, then hands the start-order step's index,
 * computed by GuideScreens.stepIndex, to the step callback. invoke builds a copy through create
 * and runs its body synchronously, returning Unit; since nothing in the body suspends, the work is
 * finished when invoke returns.
 */
package app.box2box.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.common4.StepCallback;
import app.screen.ScreenType;
import kotlin.ResultKt;
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartOrderStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxGuideStep.StartOrder startOrder;
    /**
     * Cast to MutableState when written, so any State given here must also be mutable or
     * invokeSuspend throws ClassCastException.
     */
    public final State stateHolder;
    public final StepCallback stepCallback;

    public StartOrderStepLambda(Box2BoxGuideStep.StartOrder startOrder, State composeState, StepCallback stepCallback, Continuation continuation) {
        super(2, continuation);
        this.startOrder = startOrder;
        this.stateHolder = composeState;
        this.stepCallback = stepCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartOrderStepLambda(this.startOrder, this.stateHolder, this.stepCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // The copy is bound to the caller's continuation and keeps the captured step, state and
        // callback.
        StartOrderStepLambda lamb = (StartOrderStepLambda) create((CoroutineScope) scope, (Continuation) cont);

        Unit result = Unit.INSTANCE;
        StartOrderStepLambda lambRes = lamb;
        lambRes.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state change.
        kotlin.ResultKt.throwOnFailure(outcome);
        ((MutableState) this.stateHolder).setValue(ScreenType.START_ORDER);
        // Follows the state write, so START_ORDER is already set when the callback hears of the
        // step change.
        this.stepCallback.onStepChanged(GuideScreens.stepIndex(this.startOrder));
        return Unit.INSTANCE;
    }
}
