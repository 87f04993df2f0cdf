/*
 * Coroutine body that moves the guide to the recipient screen. invokeSuspend first sets the shared
 * Compose state to ScreenType.RECIPIENT, then passes the recipient step's index from
 * GuideScreens.stepIndex to the step callback. invoke copies itself through create and runs that
 * copy's body right away; the body never suspends, so each call completes before invoke returns
 * Unit.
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

public final class RecipientStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxGuideStep.Recipient recipient;
    /**
     * Typed as State but cast to MutableState when written, so callers must pass a mutable one or
     * get a ClassCastException.
     */
    public final State stateHolder;
    public final StepCallback stepCallback;

    public RecipientStepLambda(Box2BoxGuideStep.Recipient recipient, State composeState, StepCallback stepCallback, Continuation continuation) {
        super(2, continuation);
        this.recipient = recipient;
        this.stateHolder = composeState;
        this.stepCallback = stepCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientStepLambda(this.recipient, this.stateHolder, this.stepCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // The copy gets the caller's continuation while keeping this instance's captured step,
        // state and callback.
        RecipientStepLambda lamb = (RecipientStepLambda) create((CoroutineScope) scope, (Continuation) cont);

        Unit result = Unit.INSTANCE;
        RecipientStepLambda lambRes = lamb;
        lambRes.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither the screen state nor the callback
        // changes.
        kotlin.ResultKt.throwOnFailure(outcome);
        ((MutableState) this.stateHolder).setValue(ScreenType.RECIPIENT);
        // Comes after the state write, so the state already says RECIPIENT when the callback runs.
        this.stepCallback.onStepChanged(GuideScreens.stepIndex(this.recipient));
        return Unit.INSTANCE;
    }
}
