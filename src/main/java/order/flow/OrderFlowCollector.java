/*
 * Adapts a SharedFlow into a Flow whose collect picks, by index, an intermediate collector and
 * collects the source into it. Indexes 0 to 7 use OrderDetailIntentFilter, 8 uses
 * OrderPartActionsFlowMapper, and 9, 13 and 17 use ContinuationDispatcher. All others use
 * ProductDetailIntentFilter, and every branch except the dispatcher ones wraps the downstream
 * collector. The index is fixed at construction, so one instance always takes the same branch.
 * Each branch ends the same way: a suspend marker from the source is passed up, and anything else
 * becomes Unit.
 */
package order.flow;

import app.coroutine2.ContinuationDispatcher;
import app.productdetail.flow.ProductDetailIntentFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OrderFlowCollector implements Flow {

	/**
	 * Picks the branch in collect; values outside 0 to 28, negatives included, fall to the
	 * default.
	 */
	public final int index;

	/**
	 * Every branch collects this same source; only the receiving collector differs.
	 */
	public final kotlinx.coroutines.flow.SharedFlow source;

	public OrderFlowCollector(kotlinx.coroutines.flow.SharedFlow source, int index) {
		this.index = index;
		this.source = source;
	}

	/**
	 * Returns COROUTINE_SUSPENDED when the source suspends, so the caller suspends too and is
	 * resumed through completion; otherwise it returns Unit. A new intermediate collector is built
	 * per call, so two collections never share one.
	 */
	@Override
	public final Object collect(FlowCollector downstream, Continuation completion) {
		switch (this.index) {
			// Indexes 0 to 3 map to filter numbers 13 to 16, one apart.
			case 0: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 13);
				Object outcome = this.source.collect(collector, completion);
				// An identity check is enough because COROUTINE_SUSPENDED is a single enum
				// constant; a suspended source makes this return that marker rather than Unit.
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 1: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 14);

				Object outcome = this.source.collect(collector, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 2: {
				OrderDetailIntentFilter collector2 = new OrderDetailIntentFilter(downstream, 15);

				Object outcome = this.source.collect(collector2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 3: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 16);
				Object outcome = this.source.collect(collector, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Breaks the run: index 4 takes filter number 10, and index 5 resumes at 17.
			case 4: {
				OrderDetailIntentFilter collector2 = new OrderDetailIntentFilter(downstream, 10);

				Object outcome = this.source.collect(collector2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 5: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 17);
				Object outcome = this.source.collect(collector, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 6: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 18);
				Object outcome = this.source.collect(collector, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Index 7 gives 19, the last OrderDetailIntentFilter branch.
			case 7: {
				OrderDetailIntentFilter collector = new OrderDetailIntentFilter(downstream, 19);

				Object outcome = this.source.collect(collector, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// The only branch using OrderPartActionsFlowMapper; it gets downstream and the number
			// 28.
			case 8: {
				OrderPartActionsFlowMapper provider = new OrderPartActionsFlowMapper(downstream, 28);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// ContinuationDispatcher is built from a number alone, 16 here; downstream is not
			// handed to it, unlike the filter branches.
			case 9: {
				ContinuationDispatcher provider2 = new ContinuationDispatcher(16);
				// Same collect-then-map pattern as the other branches; the dispatcher receives
				// each value the source emits.
				Object outcome = this.source.collect(provider2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// ProductDetailIntentFilter numbers run 9, 10, 11 for indexes 10 to 12.
			case 10: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 9);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 11: {
				ProductDetailIntentFilter provider2 = new ProductDetailIntentFilter(downstream, 10);

				Object outcome = this.source.collect(provider2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 12: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 11);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Index 13 interrupts the product filters with dispatcher 17; index 14 continues the
			// filter numbers at 12.
			case 13: {
				ContinuationDispatcher provider2 = new ContinuationDispatcher(17);
				Object outcome = this.source.collect(provider2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 14: {
				ProductDetailIntentFilter provider2 = new ProductDetailIntentFilter(downstream, 12);

				Object outcome = this.source.collect(provider2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 15: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 13);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 16: {
				ProductDetailIntentFilter provider2 = new ProductDetailIntentFilter(downstream, 14);

				Object outcome = this.source.collect(provider2, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Dispatcher numbers 16, 17 and 18 sit at indexes 9, 13 and 17, four apart.
			case 17: {
				ContinuationDispatcher provider = new ContinuationDispatcher(18);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Index 18 takes 15, but index 19 below drops back to 8, so the filter number cannot
			// be computed from the index.
			case 18: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 15);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 19: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 8);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// From here each index n takes n minus 3: index 20 gives 17 and index 28 gives 25.
			case 20: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 17);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 21: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 18);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 22: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 19);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 23: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 20);

				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 24: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 21);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 25: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 22);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 26: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 23);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 27: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 24);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			case 28: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 25);

				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			// Index 29 and above, or below 0, reach here with number 26, which continues the n
			// minus 3 run for index 29.
			default: {
				ProductDetailIntentFilter provider = new ProductDetailIntentFilter(downstream, 26);
				Object outcome = this.source.collect(provider, completion);
				return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
		}
	}
}
