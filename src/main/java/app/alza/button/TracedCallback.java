/*
 * Wraps a Function0 so that invoking it first records 0 on the Tracer when trace is set, then runs
 * the wrapped callback. The variant decides whether the callback may be null.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.work.Tracer;

public final class TracedCallback implements Function0 {

	public final int variant;
	public final boolean trace;
	public final Tracer tracer;
	public final Function0 callback;

	public TracedCallback(boolean z, Tracer tracer, Function0 function0, int i) {
		this.variant = i;
		this.trace = z;
		this.tracer = tracer;
		this.callback = function0;
	}

	@Override
	public final Object invoke() {
		// Variant 0 calls the callback unconditionally, so a null callback throws
		// NullPointerException there. Any other variant calls it only when present. Tracing comes
		// first in both.
		switch (this.variant) {
			case 0:
				if (this.trace) {
					this.tracer.record(0);
				}
				this.callback.invoke();
				return Unit.INSTANCE;
			default:
				if (this.trace) {
					this.tracer.record(0);
				}
				// in this variant the callback is optional
				Function0 callback = this.callback;
				if (callback != null) {
					callback.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
