/*
 * Coroutine body that switches a Boolean Compose state to true when the button timer is active and
 * the button is enabled. create builds a fresh copy bound to the given continuation. invoke runs
 * that copy's invokeSuspend at once, and the body returns Unit without ever suspending. The state
 * is only ever set to true here, never back to false.
 */
package app.alza.button;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ButtonTimer timer;

	public final boolean enabled;

	/**
	 * Must be a MutableState holding a Boolean, because invokeSuspend casts it both to read it and
	 * to write it.
	 */
	public final State state;

	public VisibilityEffect(ButtonTimer buttonTimer, boolean z, State composeState, Continuation continuation) {
		super(2, continuation);
		this.timer = buttonTimer;
		this.enabled = z;
		this.state = composeState;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		boolean z = this.enabled;
		State composeState = this.state;
		return new VisibilityEffect(this.timer, z, composeState, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		VisibilityEffect effect = (VisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		effect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value resumed into the coroutine is a failure result; otherwise that
		// value is not used.
		kotlin.ResultKt.throwOnFailure(obj);
		float f = ButtonKt.iconSpacing;
		State composeState = this.state;
		// switch the state on once while the timer is active
		if (!((Boolean) composeState.getValue()).booleanValue() && this.timer.active && this.enabled) {
			((MutableState) composeState).setValue(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}
}
