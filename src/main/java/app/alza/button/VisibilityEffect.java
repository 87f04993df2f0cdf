package app.alza.button;

import continuations.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultUtils;
import app.common4.ComposeState;
import scopes.CoroutineScope;
import stdlib.Unit;

/**
 * Effect that turns the state on once the timer is active and the button enabled; it never turns
 * it off.
 */
public final class VisibilityEffect extends SuspendLambda implements Function2 {
	public final ButtonTimer timer;

	public final boolean enabled;

	public final ComposeState state;

	public VisibilityEffect(ButtonTimer buttonTimer, boolean z, ComposeState composeState, Continuation continuation) {
		super(2, continuation);
		this.timer = buttonTimer;
		this.enabled = z;
		this.state = composeState;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		boolean z = this.enabled;
		ComposeState composeState = this.state;
		return new VisibilityEffect(this.timer, z, composeState, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		VisibilityEffect effect = (VisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so invoking it directly completes the whole effect here.
		effect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwOnFailure(obj);
		// Read but unused; removing it changes nothing in this method.
		float f = ButtonKt.iconSpacing;
		ComposeState composeState = this.state;
		// switch the state on once while the timer is active
		if (!((Boolean) composeState.getValue()).booleanValue() && this.timer.active && this.enabled) {
			composeState.setValue(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}
}
