/*
 * Coroutine body that shows the summary step of the guide. invokeSuspend sets the shared Compose
 * state to ScreenType.SUMMARY and then notifies the step callback with the summary step's index
 * from GuideScreens.stepIndex. invoke obtains a copy from create and runs it at once on the
 * current thread; the body has no suspension point, so invoke returns Unit only after both steps
 * are done.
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

public final class SummaryStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxGuideStep.Summary summary;
    /**
     * Must be a MutableState at runtime, because invokeSuspend casts it before writing.
     */
    public final State stateHolder;
    public final StepCallback stepCallback;

    public SummaryStepLambda(Box2BoxGuideStep.Summary summary, State composeState, StepCallback stepCallback, Continuation continuation) {
        super(2, continuation);
        this.summary = summary;
        this.stateHolder = composeState;
        this.stepCallback = stepCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SummaryStepLambda(this.summary, this.stateHolder, this.stepCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Creating a copy keeps this instance's continuation untouched by the run.
        SummaryStepLambda lamb = (SummaryStepLambda) create((CoroutineScope) scope, (Continuation) cont);

        Unit result = Unit.INSTANCE;
        SummaryStepLambda lambRes = lamb;
        lambRes.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed resume the exception is rethrown and neither the state nor the callback is
        // touched.
        kotlin.ResultKt.throwOnFailure(outcome);
        ((MutableState) this.stateHolder).setValue(ScreenType.SUMMARY);
        // Runs second, so SUMMARY is already stored when the callback receives the index.
        this.stepCallback.onStepChanged(GuideScreens.stepIndex(this.summary));
        return Unit.INSTANCE;
    }
}
