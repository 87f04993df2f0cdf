/*
 * Wraps a Function0 so that invoking it first records 0 on the Tracer when trace is set, then runs
 * the wrapped callback and returns Unit.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.work.Tracer;

public final class TracedAction implements Function0 {
	public final int variant;

	public final boolean trace;

	public final Tracer tracer;

	public final Function0 callback;

	public TracedAction(boolean z, Tracer tracer, Function0 function0, int i) {
		this.variant = i;
		this.trace = z;
		this.tracer = tracer;
		this.callback = function0;
	}

	@Override
	public final Object invoke() {
		// Both branches do the same work, so variant does not change the outcome; a null callback
		// throws in either branch.
		switch (this.variant) {
			case 0:
				if (this.trace) {
					this.tracer.record(0);
				}
				this.callback.invoke();
				break;
			default:
				if (this.trace) {
					this.tracer.record(0);
				}
				this.callback.invoke();
				break;
		}
		return Unit.INSTANCE;
	}
}
