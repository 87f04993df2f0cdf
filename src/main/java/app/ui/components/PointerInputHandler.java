/*
 * Pointer input handler that, on each invocation, builds fresh start, reset and drag callbacks
 * around the same state objects and hands them to n1.m_2.m for the given pointer scope. The
 * threshold float state and the stepper state are shared by all three callbacks. A value written
 * by one callback is seen by the others and by any code that reads those states. The drag callback
 * also receives the offset, step count, pager state and onStepChanged.
 */
package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import callbacks.OnComplete;
import app.gallery.AnimationResetAction;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final float offset;
    public final c4.a_2 state;
    public final androidx.compose.runtime.MutableFloatState threshold;
    public final kotlin.jvm.functions.Function1 onStepChanged;
    public final androidx.compose.runtime.MutableState stepperState;
    public final androidx.compose.foundation.pager.PagerState buttonState;
    public final int steps;

    public PointerInputHandler(float offset, int steps, c4.a_2 state, kotlin.jvm.functions.Function1 onStepChanged, androidx.compose.foundation.pager.PagerState buttonState, androidx.compose.runtime.MutableState stepperState, androidx.compose.runtime.MutableFloatState threshold) {
        super();
        this.state = state;
        this.threshold = threshold;
        this.stepperState = stepperState;
        this.offset = offset;
        this.buttonState = buttonState;
        this.steps = steps;
        this.onStepChanged = onStepChanged;
    }

    @Override
    public Object invoke(h4.z_2 scope, kotlin.coroutines.Continuation continuation) {
        c4.a_2 currentState = this.state;
        androidx.compose.runtime.MutableFloatState currentThreshold = this.threshold;
        androidx.compose.runtime.MutableState currentStepperState = this.stepperState;
        n1.b0_2 startHandler = new n1.b0_2(currentState, currentThreshold, currentStepperState, 25);
        AnimationResetAction resetAction = new AnimationResetAction(currentThreshold, currentStepperState, 1);
        DragGestureHandler dragHandler = new DragGestureHandler(this.offset, this.steps, currentState, this.onStepChanged, this.buttonState, currentStepperState, currentThreshold);
        float dragThreshold = n1.d1_2.a;
        OnComplete onComplete = new OnComplete(27);
        // The continuation is passed straight through, so this call suspends whenever n1.m_2.m
        // does.
        Object result = n1.m_2.m(scope, new n1.a1_2(startHandler, resetAction, onComplete, dragHandler, null), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any result that is not a suspension is replaced with Unit, so callers see either
        // COROUTINE_SUSPENDED or Unit and never the callee's own value.
        if(result != suspended) {
            result = unit;
        }
        if(result == suspended) {
            return result;
        }

        return unit;
    }
}
