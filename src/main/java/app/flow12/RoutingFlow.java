/*
 * Adapts a SharedFlow so that collecting it wraps the caller's FlowCollector in one of four
 * collector types, then collects the SharedFlow into that wrapper. The wrapper type and the
 * integer handed to it come from a fixed switch on the index set at construction. No state is kept
 * between collect calls, so each call builds a fresh wrapper. The caller's continuation goes
 * straight to source.collect, so any suspension happens inside the SharedFlow and is passed back
 * unchanged.
 */
package app.flow12;

import kotlinx.coroutines.flow.SharedFlow;
import app.galsalix.IntentRouteCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.b2b.sideeffect.IntentEffectMapper;

// Collects the wrapped flow through the collector wrapper chosen by index
public final class RoutingFlow implements Flow {

	/**
	 * Selects the switch branch in collect; it is not range-checked, so any value outside 0 to 28,
	 * negative ones included, falls to the default branch.
	 */
	public final int index;
	/**
	 * Upstream flow; each branch of collect calls its collect exactly once per call.
	 */
	public final SharedFlow source;

	/**
	 * Neither argument is checked; a null source fails only when collect runs, after the wrapper
	 * has been built.
	 */
	public RoutingFlow(SharedFlow source, int index) {
		this.index = index;
		this.source = source;
	}

	/**
	 * Returns COROUTINE_SUSPENDED when the source suspends, so the caller suspends too and is
	 * later resumed through the same continuation; on any other return the source's value is
	 * dropped and Unit.INSTANCE is returned, the usual result of a finished suspend function
	 * returning Unit. Exceptions from the wrapper constructors or from source.collect propagate
	 * unchanged.
	 */
	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {

		final int localIndex = index;

		// Branch map (index to wrapper and argument): 0, 1, 3 to StateCollector 1, 2, 3; 2 to
		// WebFlowCollector; 4 to StateCollector 19 and 5 to 18; 6 to 13 to StateCollector index +
		// 14; 14 to 20 to IntentEffectMapper index − 5; 21 to 27 to IntentEffectMapper index + 2;
		// 28 to IntentRouteCollector 0; anything else to IntentRouteCollector 1.
		switch (localIndex) {
			case 0: {
				// Index 0 passes 1; the wrapper holds the caller's collector, and the source emits
				// only into the wrapper.
				StateCollector stateCollector =
						new StateCollector(collector, 1);
				Object result =
						source.collect(stateCollector, continuation);

				// Compared by identity against the suspension marker; if the SharedFlow suspends,
				// the marker goes back to the caller, otherwise Unit.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 1: {
				// Same shape as index 0, with only the integer changed to 2.
				StateCollector stateCollector =
						new StateCollector(collector, 2);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 2: {
				// Index 2 is the one branch where the caller's collector is not handed to the
				// wrapper: WebFlowCollector is built with no arguments.
				WebFlowCollector webFlowCollector =
						new WebFlowCollector();
				Object result =
						source.collect(webFlowCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 3: {
				// Index 3 passes 3; the run 0 to 1, 1 to 2 is broken at index 2, which uses
				// WebFlowCollector instead.
				StateCollector stateCollector =
						new StateCollector(collector, 3);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 4: {
				// Index 4 maps to 19 and index 5 to 18, the reverse of their index order, so keep
				// the pairing when editing these two cases.
				StateCollector stateCollector =
						new StateCollector(collector, 19);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 5: {
				StateCollector stateCollector =
						new StateCollector(collector, 18);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 6: {
				// From index 6 to 13 the argument is index + 14, e.g. index 6 gives 20 and index 9
				// gives 23.
				StateCollector stateCollector =
						new StateCollector(collector, 20);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 7: {
				StateCollector stateCollector =
						new StateCollector(collector, 21);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 8: {
				StateCollector stateCollector =
						new StateCollector(collector, 22);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 9: {
				StateCollector stateCollector =
						new StateCollector(collector, 23);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 10: {
				StateCollector stateCollector =
						new StateCollector(collector, 24);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 11: {
				StateCollector stateCollector =
						new StateCollector(collector, 25);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 12: {
				StateCollector stateCollector =
						new StateCollector(collector, 26);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 13: {
				// Index 13 gives 27, the last StateCollector branch; RoutingFlow passes
				// StateCollector 1 to 3 and 18 to 27, and SelectorFlow passes 4 to 17, 28 and 29,
				// so between them each value from 1 to 29 is used exactly once.
				StateCollector stateCollector =
						new StateCollector(collector, 27);
				Object result =
						source.collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 14: {
				// From index 14 to 20 the wrapper is IntentEffectMapper with argument index − 5,
				// e.g. 14 gives 9 and 20 gives 15.
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 9);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 15: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 10);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 16: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 11);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 17: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 12);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 18: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 13);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 19: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 14);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 20: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 15);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 21: {
				// The argument jumps here: from index 21 to 27 it is index + 2, so 21 gives 23 and
				// 27 gives 29, and 16 to 22 are skipped by this class.
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 23);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 22: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 24);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 23: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 25);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 24: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 26);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 25: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 27);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 26: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 28);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 27: {
				IntentEffectMapper effectMapper =
						new IntentEffectMapper(collector, 29);
				Object result =
						source.collect(effectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 28: {
				// Index 28 alone builds IntentRouteCollector with argument 0.
				IntentRouteCollector intentRouteCollector =
						new IntentRouteCollector(collector, 0);
				Object result =
						source.collect(intentRouteCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			default: {
				// Catches every index other than 0 to 28, for example 29 or −1, and builds
				// IntentRouteCollector with argument 1.
				IntentRouteCollector intentRouteCollector =
						new IntentRouteCollector(collector, 1);
				Object result =
						source.collect(intentRouteCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
		}
	}
}
