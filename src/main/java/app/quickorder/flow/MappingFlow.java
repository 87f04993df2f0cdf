/*
 * Adapts an upstream flow by wrapping each downstream collector before subscribing to it. The int
 * given at construction is fixed for the instance and decides, inside collect, both which concrete
 * flow type the upstream is cast to and which collector class and index wrap the caller's
 * collector. All collection happens inside the upstream's own collect call, and its outcome is
 * reduced to either the coroutine-suspended marker or Unit. Each collect call builds a new wrapper
 * around the collector it receives.
 */
package app.quickorder.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.complaint.FlowBranch;
import app.flow.emit3.MappingFlowCollector;
import app.flow15.SwitchingFlow;
import app.flow15.SwitchingFlowCollector;
import app.intent.IntentEffectCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MappingFlow implements Flow {

	/**
	 * Selector read by collect; values 0 to 28 pick explicit branches, and any other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int kind;
	/**
	 * Source flow; its runtime class must match the cast that kind selects in collect, or the cast
	 * throws ClassCastException before any value flows.
	 */
	public final Flow upstream;

	/**
	 * Takes upstream first and kind second; neither is validated here.
	 */
	public MappingFlow(final Flow upstream, final int i) {
		kind = i;
		this.upstream = upstream;
	}

	// kind selects the upstream flow type and the collector that wraps the downstream one
	@Override
	public final Object collect(final FlowCollector collector, final Continuation continuation) {
		// Every branch does the same three steps: cast upstream, wrap the collector in a fresh
		// adapter with a fixed index, and forward the caller's continuation unchanged so a
		// suspension resumes the original caller.
		switch(kind) {
			// For kinds 0 to 6 other than 3 the QuickOrderIntentCollector index rises with kind: 0
			// gives 3, 1 gives 4, 2 gives 5, then 4 gives 6, 5 gives 7 and 6 gives 8.
			case 0:
				Object collect = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 3), continuation);
				// Suspension is passed up as-is so the caller also suspends; any other return is
				// replaced by Unit, so the upstream's own completion value never reaches the
				// caller. Each branch repeats this check.
				if(collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect = Unit.INSTANCE;
				}
				return collect;
			case 1:
				Object collect2 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 4), continuation);
				if(collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect2 = Unit.INSTANCE;
				}
				return collect2;
			case 2:
				Object collect3 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 5), continuation);
				if(collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect3 = Unit.INSTANCE;
				}
				return collect3;
			case 3:
				// Only branch that wraps with QuickOrderIntentFilter rather than
				// QuickOrderIntentCollector; upstream must be a FlowBranch here.
				Object collect4 = ((FlowBranch) upstream).collect(new QuickOrderIntentFilter(collector, 27), continuation);
				if(collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect4 = Unit.INSTANCE;
				}
				return collect4;
			case 4:
				Object collect5 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 6), continuation);
				if(collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect5 = Unit.INSTANCE;
				}
				return collect5;
			case 5:
				Object collect6 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 7), continuation);
				if(collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect6 = Unit.INSTANCE;
				}
				return collect6;
			case 6:
				Object collect7 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 8), continuation);
				if(collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect7 = Unit.INSTANCE;
				}
				return collect7;
			case 7:
				Object collect8 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 10), continuation);
				if(collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect8 = Unit.INSTANCE;
				}
				return collect8;
			case 8:
				// Upstream is cast to MappingFlowCollector, so a flow built with kind 8 must be
				// given an instance of that type.
				Object collect9 = ((MappingFlowCollector) upstream).collect(new QuickOrderIntentCollector(collector, 11), continuation);
				if(collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect9 = Unit.INSTANCE;
				}
				return collect9;
			case 9:
				// Kinds 9 and 10 both expect a FlowBranch upstream and differ only in the
				// collector index, 12 versus 13.
				Object collect10 = ((FlowBranch) upstream).collect(new QuickOrderIntentCollector(collector, 12), continuation);
				if(collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect10 = Unit.INSTANCE;
				}
				return collect10;
			case 10:
				Object collect11 = ((FlowBranch) upstream).collect(new QuickOrderIntentCollector(collector, 13), continuation);
				if(collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect11 = Unit.INSTANCE;
				}
				return collect11;
			case 11:
				Object collect12 = ((IndexedFlow) upstream).collect(new QuickOrderIntentCollector(collector, 15), continuation);
				if(collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect12 = Unit.INSTANCE;
				}
				return collect12;
			case 12:
				// Kinds 12 through 17 wrap with IntentEffectCollector, using indexes 2, 7, 8, 9,
				// 10 and 11 in kind order.
				Object collect13 = ((IndexedFlow) upstream).collect(new IntentEffectCollector(collector, 2), continuation);
				if(collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect13 = Unit.INSTANCE;
				}
				return collect13;
			case 13:
				// Upstream is itself a MappingFlow, so collecting nests: the inner instance runs
				// its own switch with this IntentEffectCollector as its downstream.
				Object collect14 = ((MappingFlow) upstream).collect(new IntentEffectCollector(collector, 7), continuation);
				if(collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect14 = Unit.INSTANCE;
				}
				return collect14;
			case 14:
				Object collect15 = ((IndexedFlow) upstream).collect(new IntentEffectCollector(collector, 8), continuation);
				if(collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect15 = Unit.INSTANCE;
				}
				return collect15;
			case 15:
				Object collect16 = ((IndexedFlow) upstream).collect(new IntentEffectCollector(collector, 9), continuation);
				if(collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect16 = Unit.INSTANCE;
				}
				return collect16;
			case 16:
				Object collect17 = ((SwitchingFlow) upstream).collect(new IntentEffectCollector(collector, 10), continuation);
				if(collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect17 = Unit.INSTANCE;
				}
				return collect17;
			case 17:
				Object collect18 = ((SwitchingFlow) upstream).collect(new IntentEffectCollector(collector, 11), continuation);
				if(collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect18 = Unit.INSTANCE;
				}
				return collect18;
			case 18:
				// From kind 18 on the wrapper is SwitchingFlowCollector and its index equals kind
				// minus 17; for example kind 20 gives index 3 and kind 27 gives 10.
				Object collect19 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 1), continuation);
				if(collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect19 = Unit.INSTANCE;
				}
				return collect19;
			case 19:
				Object collect20 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 2), continuation);
				if(collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect20 = Unit.INSTANCE;
				}
				return collect20;
			case 20:
				Object collect21 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 3), continuation);
				if(collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect21 = Unit.INSTANCE;
				}
				return collect21;
			case 21:
				Object collect22 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 4), continuation);
				if(collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect22 = Unit.INSTANCE;
				}
				return collect22;
			case 22:
				Object collect23 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 5), continuation);
				if(collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect23 = Unit.INSTANCE;
				}
				return collect23;
			case 23:
				// Like kind 13, this branch expects a nested MappingFlow upstream, here wrapped
				// with SwitchingFlowCollector index 6.
				Object collect24 = ((MappingFlow) upstream).collect(new SwitchingFlowCollector(collector, 6), continuation);
				if(collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect24 = Unit.INSTANCE;
				}
				return collect24;
			case 24:
				Object collect25 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 7), continuation);
				if(collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect25 = Unit.INSTANCE;
				}
				return collect25;
			case 25:
				Object collect26 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 8), continuation);
				if(collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect26 = Unit.INSTANCE;
				}
				return collect26;
			case 26:
				Object collect27 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 9), continuation);
				if(collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect27 = Unit.INSTANCE;
				}
				return collect27;
			case 27:
				Object collect28 = ((SwitchingFlow) upstream).collect(new SwitchingFlowCollector(collector, 10), continuation);
				if(collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect28 = Unit.INSTANCE;
				}
				return collect28;
			case 28:
				// Kind 28 and the default expect an IndexedFlow upstream while keeping the kind
				// minus 17 index, so kind 28 gives 11.
				Object collect29 = ((IndexedFlow) upstream).collect(new SwitchingFlowCollector(collector, 11), continuation);
				if(collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect29 = Unit.INSTANCE;
				}
				return collect29;
			// Catches kind 29 and every unlisted value; kind 29 gives index 12, and so does a
			// stray value such as -1 or 40, each expecting an IndexedFlow upstream.
			default:
				Object collect30 = ((IndexedFlow) upstream).collect(new SwitchingFlowCollector(collector, 12), continuation);
				if(collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
					collect30 = Unit.INSTANCE;
				}
				return collect30;
		}
	}
}
