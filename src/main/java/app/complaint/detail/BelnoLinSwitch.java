/*
 * Exposes one shared flow as one of thirty collection variants, picked by the index fixed at
 * construction. Each call to collect wraps the downstream collector in a new object and subscribes
 * that wrapper to the shared flow. The wrapper is a ComplaintDetailEffectMapper, a
 * ComplaintEmitter or a ComplaintCollector, and each is built from the downstream collector plus
 * an integer code. The two final fields are the only state, so one instance can be collected any
 * number of times, and each collection gets its own wrapper. The result is the suspension marker
 * while collection is suspended, otherwise Unit.
 */
package app.complaint.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BelnoLinSwitch implements Flow {
	/**
	 * Chooses the branch in collect: values 0 to 28 each have their own case, and every other
	 * value, negatives included, takes the default branch.
	 */
	public final int index;
	/**
	 * Every branch collects from this one upstream, so all instances built on the same shared flow
	 * read the same values.
	 */
	public final SharedFlow flow;

	/**
	 * The parameters come flow first and index second, the reverse of the field order, so swapped
	 * arguments will not compile rather than misbehave.
	 */
	public BelnoLinSwitch(SharedFlow sharingStarted, int index) {
		this.index = index;
		this.flow = sharingStarted;
	}

	/**
	 * This method never calls distinctFlow itself; it only hands it to the wrapper. The
	 * continuation is passed straight through, so suspension and cancellation belong to the
	 * caller's coroutine.
	 */
	@Override
	public final Object collect(FlowCollector distinctFlow, Continuation continuation) {
		Object collect;
		// Cases 0 to 7 map to ComplaintDetailEffectMapper codes 22 to 29 in step, so index 3 gives
		// code 25, but case 8 breaks the run and uses code 19.
		switch (this.index) {
			case 0:
				// A new wrapper is created on every collect call, so two collectors of the same
				// instance never share a wrapper object.
				ComplaintDetailEffectMapper flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 22);
				collect = this.flow.collect(flowCollector, continuation);
				// When the shared flow's collect suspends, it returns the COROUTINE_SUSPENDED
				// marker, which must be passed back unchanged so the caller suspends too; any
				// other return value is reported as Unit.
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 1:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 23);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 2:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 24);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 3:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 25);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 4:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 26);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 5:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 27);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 6:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 28);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 7:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 29);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 8:
				flowCollector = new ComplaintDetailEffectMapper(distinctFlow, 19);
				collect = this.flow.collect(flowCollector, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 9:
				// Cases 9 to 15 use ComplaintEmitter with code equal to index minus 9, so index 12
				// gives code 3.
				ComplaintEmitter flowCollector2 = new ComplaintEmitter(distinctFlow, 0);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 10:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 1);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 11:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 2);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 12:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 3);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 13:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 4);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 14:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 5);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 15:
				flowCollector2 = new ComplaintEmitter(distinctFlow, 6);
				collect = this.flow.collect(flowCollector2, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 16:
				// Cases 16 to 19 use ComplaintCollector codes 2 to 5, which is index minus 14.
				// From 20 on, the codes are out of order: 20 and 21 give 10 and 11, 22 gives 9,
				// and 23 to 28 give 12 to 17.
				ComplaintCollector flowCollector3 = new ComplaintCollector(distinctFlow, 2);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 17:
				flowCollector3 = new ComplaintCollector(distinctFlow, 3);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 18:
				flowCollector3 = new ComplaintCollector(distinctFlow, 4);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 19:
				flowCollector3 = new ComplaintCollector(distinctFlow, 5);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 20:
				flowCollector3 = new ComplaintCollector(distinctFlow, 10);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 21:
				flowCollector3 = new ComplaintCollector(distinctFlow, 11);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 22:
				flowCollector3 = new ComplaintCollector(distinctFlow, 9);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 23:
				flowCollector3 = new ComplaintCollector(distinctFlow, 12);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 24:
				flowCollector3 = new ComplaintCollector(distinctFlow, 13);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 25:
				flowCollector3 = new ComplaintCollector(distinctFlow, 14);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 26:
				flowCollector3 = new ComplaintCollector(distinctFlow, 15);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 27:
				flowCollector3 = new ComplaintCollector(distinctFlow, 16);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			case 28:
				flowCollector3 = new ComplaintCollector(distinctFlow, 17);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
			// Any index not matched above, such as 29 or -1, lands here and gets
			// ComplaintCollector code 18, so an out-of-range index is never rejected.
			default:
				flowCollector3 = new ComplaintCollector(distinctFlow, 18);
				collect = this.flow.collect(flowCollector3, continuation);
				return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
		}
	}
}
