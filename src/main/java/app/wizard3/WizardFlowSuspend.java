package app.wizard3;

import be1.SuspendLambda;

import ae1.CoroutineSingletons;

import oc.MultiplePermissionsState;

import ke1.Function0;
import ke1.Function3;

import ud1.Unit;

import app.common4.y0_2;

import zd1.Continuation;

/**
 * Compares the current page with the target page. Moving forward asks the permissions state,
 * moving back hands the action on, and staying equal yields null.
 */
public final class WizardFlowSuspend extends SuspendLambda implements Function3 {
    public int current;
    
    public int target;

    public final Function0 action;
    public final y0_2 viewModelState;

    public WizardFlowSuspend(Function0 action, y0_2 viewModelState, Continuation continuation) {
        this.action = action;
        this.viewModelState = viewModelState;
        // The arity is 3: current, target and the continuation.
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object current, Object target, Object continuation) {
        // A new instance is made per call, so the current and target values are never shared
        // between calls.
        WizardFlowSuspend node = new WizardFlowSuspend(action, viewModelState, (Continuation)continuation);
        node.current = ((Number)current).intValue();
        node.target = ((Number)target).intValue();
        return node.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int current = this.current;
        int target = this.target;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows a failed result before any page logic runs. The lambda never suspends, so
        // it never returns the suspended marker.
        hh.u1_2.throwOnFailure(result);
        // Moving forward goes through the permissions state; moving back yields the action.
        if (current < target) {
            MultiplePermissionsState callbacks = (MultiplePermissionsState)viewModelState.getValue();
            // Going forward returns null, so nothing is emitted for the action collector to run.
            callbacks.b();
            return null;
        } else if (current > target) {
            return action;
        } else {
        	return null;
        }
    }
}
