/*
 * Uses the index fixed at construction to choose both the collector type that wraps the caller's
 * FlowCollector and the concrete type the source must have, then collects the source into that
 * wrapper. The source is stored as a plain Flow and cast per branch to ReducerFlow, RoutingFlow or
 * SelectorFlow, so a SelectorFlow only works when its source type matches its index. Because
 * RoutingFlow and SelectorFlow sources wrap the collector again, chains of wrappers build up, one
 * layer per flow in the chain. The caller's continuation and the suspension marker pass through
 * unchanged.
 */
package app.flow12;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import reducer.ReducerFlow;
import app.flow11.IntentRouter;
import app.b2b.sideeffect.IntentEffectMapper;

// Picks the upstream flow type and the downstream collector wrapper by index
public final class SelectorFlow implements Flow {
	/**
	 * Fixes both the wrapper and the expected source type; it is unchecked, so values outside 0 to
	 * 28 go to the default branch, which expects a RoutingFlow.
	 */
	public final int index;
	/**
	 * Declared as Flow, but each branch casts it; a mismatched type throws ClassCastException when
	 * collect runs, after the wrapper has been built.
	 */
	public final Flow source;

	/**
	 * Stores both arguments as given; whether source fits index is only found out in collect.
	 */
	public SelectorFlow(Flow source, int index) {
		this.index = index;
		this.source = source;
	}

	/**
	 * Every branch returns COROUTINE_SUSPENDED when the source suspends, otherwise Unit.INSTANCE;
	 * the source's own non-suspended return value is dropped.
	 */
	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {

		final int localIndex = index;

		// Branch map: 0 to 4 give IntentRouter index + 6 over ReducerFlow; 5 gives IntentRouter 11
		// over RoutingFlow; 6 gives StateCollector 4 over RoutingFlow; 7 and 8 give StateCollector
		// 5 and 6 over SelectorFlow; 9 to 18 give StateCollector index − 2 over ReducerFlow; 19,
		// 20 and 21 give StateCollector 17, 28 and 29 over RoutingFlow; 22 to 24 give
		// IntentEffectMapper index − 22; 25 to 27 give index − 20; 28 gives 17; default gives 18;
		// all IntentEffectMapper branches are over RoutingFlow.
		switch (localIndex) {
			case 0: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 6);
				Object result =
						((ReducerFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 1: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 7);
				Object result =
						((ReducerFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 2: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 8);
				Object result =
						((ReducerFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 3: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 9);
				Object result =
						((ReducerFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 4: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 10);
				Object result =
						((ReducerFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 5: {
				IntentRouter intentRouter =
						new IntentRouter(collector, 11);
				// Index 5 is the only IntentRouter branch over a RoutingFlow, which wraps it
				// again; with a RoutingFlow of index 28 the SharedFlow receives
				// IntentRouteCollector(IntentRouter(collector, 11), 0).
				Object result =
						((RoutingFlow) source).collect(intentRouter, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 6: {
				StateCollector stateCollector =
						new StateCollector(collector, 4);
				// Index 6 sends StateCollector argument 4 into a RoutingFlow, so 4 sits outside
				// the 7 to 16 ReducerFlow run.
				Object result =
						((RoutingFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 7: {
				// Indexes 7 and 8 collect a nested SelectorFlow whose own index picks the next
				// wrapper and source type; e.g. an inner SelectorFlow with index 9 collects its
				// ReducerFlow into StateCollector(StateCollector(collector, 5), 7).
				StateCollector stateCollector =
						new StateCollector(collector, 5);
				Object result =
						((SelectorFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 8: {
				StateCollector stateCollector =
						new StateCollector(collector, 6);
				Object result =
						((SelectorFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 9: {
				StateCollector stateCollector =
						new StateCollector(collector, 7);
				// From index 9 to 18 the argument is index − 2 over a ReducerFlow, e.g. 9 gives 7
				// and 18 gives 16.
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 10: {
				StateCollector stateCollector =
						new StateCollector(collector, 8);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 11: {
				StateCollector stateCollector =
						new StateCollector(collector, 9);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 12: {
				StateCollector stateCollector =
						new StateCollector(collector, 10);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 13: {
				StateCollector stateCollector =
						new StateCollector(collector, 11);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 14: {
				StateCollector stateCollector =
						new StateCollector(collector, 12);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 15: {
				StateCollector stateCollector =
						new StateCollector(collector, 13);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 16: {
				StateCollector stateCollector =
						new StateCollector(collector, 14);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 17: {
				StateCollector stateCollector =
						new StateCollector(collector, 15);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 18: {
				StateCollector stateCollector =
						new StateCollector(collector, 16);
				Object result =
						((ReducerFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 19: {
				StateCollector stateCollector =
						new StateCollector(collector, 17);
				// Index 19 continues the StateCollector numbering with 17, but over a RoutingFlow
				// instead of a ReducerFlow.
				Object result =
						((RoutingFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 20: {
				// Indexes 20 and 21 jump to 28 and 29, leaving 18 to 27 to RoutingFlow.
				StateCollector stateCollector =
						new StateCollector(collector, 28);
				Object result =
						((RoutingFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 21: {
				StateCollector stateCollector =
						new StateCollector(collector, 29);
				Object result =
						((RoutingFlow) source).collect(stateCollector, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 22: {
				// Indexes 22 to 24 pass index − 22 to IntentEffectMapper, giving 0, 1 and 2.
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 0);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 23: {
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 1);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 24: {
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 2);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 25: {
				// The argument skips 3 and 4: indexes 25 to 27 pass index − 20, giving 5, 6 and 7.
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 5);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 26: {
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 6);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 27: {
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 7);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			case 28: {
				// Index 28 passes 17 to IntentEffectMapper, still over a RoutingFlow.
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 17);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
			default: {
				// Every other index, such as 29 or −1, passes 18 and still casts the source to
				// RoutingFlow, so an out-of-range index with a ReducerFlow source fails with
				// ClassCastException.
				IntentEffectMapper intentEffectMapper =
						new IntentEffectMapper(collector, 18);
				Object result =
						((RoutingFlow) source).collect(intentEffectMapper, continuation);

				// Same pass-through as every branch: the marker lets the caller suspend on the
				// same continuation, anything else becomes Unit.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED
						? result
						: Unit.INSTANCE;
			}
		}
	}
}
