/*
 * Three-argument suspend lambda that compares a current and a target index and acts on the
 * direction between them. Each invoke builds a fresh instance holding the two ints and runs its
 * body at once. The body finishes without ever suspending.
 */
package app.wizard3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class WizardFlowSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The unboxed first argument of invoke, set only on the fresh instance.
     */
    public int current;
    
    public int target;

    public final Function0 action;
    public final MutableState viewModelState;

    public WizardFlowSuspend(Function0 action, MutableState viewModelState, Continuation continuation) {
        super(3, continuation);
        this.action = action;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object current, Object target, Object continuation) {
        // A new instance for each call keeps the captured action and state but keeps current and
        // target apart from other calls.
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
        // Rethrows if the lambda is resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        // Moving forward goes through the permissions state; moving back yields the action.
        if (current < target) {
            // The state must hold a MultiplePermissionsState, or this cast throws.
            MultiplePermissionsState callbacks = (MultiplePermissionsState)viewModelState.getValue();
            callbacks.launchMultiplePermissionRequest();
            return null;
        } else if (current > target) {
            return action;
        } else {
        	return null;
        }
    }
}
