package app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import callbacks.OnComplete;
import app.gallery.AnimationResetAction;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final float offset;
    public final c4.a_2 state;
    public final z2.d1_2 threshold;
    public final ke1.d_2 onStepChanged;
    public final z2.y0_2 stepperState;
    public final w1.z_2 buttonState;
    public final int steps;

    public PointerInputHandler(float offset, int steps, c4.a_2 state, ke1.d_2 onStepChanged, w1.z_2 buttonState, z2.y0_2 stepperState, z2.d1_2 threshold) {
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
    public Object invoke(h4.z_2 scope, zd1.c_2 continuation) {
        c4.a_2 currentState = this.state;
        z2.d1_2 currentThreshold = this.threshold;
        z2.y0_2 currentStepperState = this.stepperState;
        // The handlers share the state, threshold and stepper objects, so changes made by one are
        // seen by the others.
        n1.b0_2 startHandler = new n1.b0_2(currentState, currentThreshold, currentStepperState, 25);
        AnimationResetAction resetAction = new AnimationResetAction(currentThreshold, currentStepperState, 1);
        DragGestureHandler dragHandler = new DragGestureHandler(this.offset, this.steps, currentState, this.onStepChanged, this.buttonState, currentStepperState, currentThreshold);
        // dragThreshold is read but not used.
        float dragThreshold = n1.d1_2.a;
        OnComplete onComplete = new OnComplete(27);
        Object result = n1.m_2.m(scope, new n1.a1_2(startHandler, resetAction, onComplete, dragHandler, null), continuation);
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        ud1.z_2 unit = ud1.z_2.a;
        // Any non-suspended result is turned into Unit; a suspension marker is passed straight
        // back to the caller.
        if(result != suspended) {
            result = unit;
        }
        if(result == suspended) {
            return result;
        }

        return unit;
    }
}
