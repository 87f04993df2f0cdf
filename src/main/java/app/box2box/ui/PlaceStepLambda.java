/*
 * Coroutine body that switches the guide to the place screen. invokeSuspend writes
 * ScreenType.PLACE into the shared Compose state and then reports the place step's index to the
 * step callback. invoke makes a new instance through create and runs its body at once on the
 * calling thread; nothing in the body suspends, so it always finishes there.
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

public final class PlaceStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxGuideStep.Place place;
    /**
     * Must be a MutableState at runtime; invokeSuspend casts it and throws ClassCastException
     * otherwise.
     */
    public final State stateHolder;
    public final StepCallback stepCallback;

    public PlaceStepLambda(Box2BoxGuideStep.Place place, State composeState, StepCallback stepCallback, Continuation continuation) {
        super(2, continuation);
        this.place = place;
        this.stateHolder = composeState;
        this.stepCallback = stepCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaceStepLambda(this.place, this.stateHolder, this.stepCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // A new instance for each call keeps each run's continuation apart from this one.
        PlaceStepLambda lamb = (PlaceStepLambda) create((CoroutineScope) scope, (Continuation) cont);

        Unit result = Unit.INSTANCE;
        PlaceStepLambda lambRes = lamb;
        lambRes.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any state is changed.
        kotlin.ResultKt.throwOnFailure(outcome);
        ((MutableState) this.stateHolder).setValue(ScreenType.PLACE);
        // Runs after the state write, so the screen state already holds PLACE when the callback is
        // told the step index.
        this.stepCallback.onStepChanged(GuideScreens.stepIndex(this.place));
        return Unit.INSTANCE;
    }
}
