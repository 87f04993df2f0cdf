/*
 * Turns a shared source flow into a plain Flow. Its collect wraps the downstream collector in one
 * of several collector types, chosen by the integer fixed at construction, then collects the
 * source through that wrapper. Each collect call builds a fresh wrapper, so concurrent collections
 * share the source but not any wrapper state. The switch has 29 numbered cases (0 to 28) plus a
 * default. Each case passes the caller's continuation straight into source.collect and maps a
 * non-suspended result to Unit. The two final fields are the only state.
 */
package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;
import app.collectors.VariantCollector;
import app.dynamicform.flow.IntentRouter;

/**
 * Collects the wrapped flow through a collector picked by {@code branch}.
 */
public final class BranchFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the wrapper in collect. It is set once by the constructor and read on every collect,
     * so one instance always routes the same way. Values 0 to 28 have their own cases; any other
     * value, including negatives, falls to the default.
     */
    public final int branch;
    /**
     * Upstream flow that every branch collects. It is never replaced; collect wraps the downstream
     * collector around it instead.
     */
    public final kotlinx.coroutines.flow.SharedFlow source;

    /**
     * Stores both arguments without checks. A null source is not rejected here and only throws
     * once collect calls it.
     */
    public BranchFlow(kotlinx.coroutines.flow.SharedFlow source, int i) {
        this.branch = i;
        this.source = source;
    }

    /**
     * Returns COROUTINE_SUSPENDED when collecting the source suspends, so the caller suspends too
     * and is later resumed through the same continuation it passed in; otherwise returns Unit. The
     * downstream collector is never called here directly, only possibly through the chosen
     * wrapper.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The mapping is not one offset across the whole range. For example, branch 9 gives
        // BuybackListIntentRouter with 7, branch 19 gives IntentRouter with 4, and branch 24 gives
        // IntentRouter with 16. Check the table below before inserting or renumbering a case.
        switch (this.branch) {
            case 0: {
                // Branches 0 and 5 both use AttachmentRouteCollector, with 29 and 23 respectively.
                // Branches 1 to 4 between them use the BuybackListIntentRouter numbering.
                AttachmentRouteCollector routeCollector = new AttachmentRouteCollector(collector, 29);
                Object outcome = this.source.collect(routeCollector, continuation);
                // The ternary keeps the suspension marker intact and turns any other outcome into
                // Unit, so collect returns Unit on completion whatever the source returns. The
                // same rule repeats in every case.
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 1: {
                // Branches 1 to 4 pass branch minus 1 to BuybackListIntentRouter, giving 0 to 3.
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 0);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 2: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 1);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 3: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 2);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 4: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 3);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 5: {
                // Splits the BuybackListIntentRouter run: branch 4 uses 3 and branch 6 resumes
                // with 4.
                AttachmentRouteCollector routeCollector = new AttachmentRouteCollector(collector, 23);
                Object outcome = this.source.collect(routeCollector, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 6: {
                // Branches 6 to 13 pass branch minus 2 to BuybackListIntentRouter, giving 4 to 11;
                // branch 13, for example, gives 11.
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 4);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 7: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 5);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 8: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 6);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 9: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 7);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 10: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 8);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 11: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 9);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 12: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 10);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 13: {
                BuybackListIntentRouter router = new BuybackListIntentRouter(collector, 11);
                Object outcome = this.source.collect(router, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 14: {
                // Branches 14 and 15 pass branch minus 14 to IntentRouter, giving 0 and 1.
                IntentRouter intentRouter = new IntentRouter(collector, 0);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 15: {
                IntentRouter intentRouter = new IntentRouter(collector, 1);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 16: {
                // This branch does not forward to the downstream collector.
                VariantCollector variantCollector = new VariantCollector(5);
                // Still returns Unit or the suspension marker like the other cases, so a caller
                // cannot tell from the return value that nothing reached it.
                Object outcome = this.source.collect(variantCollector, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 17: {
                // After the gap at branch 16, branches 17 to 23 pass branch minus 15 to
                // IntentRouter, giving 2 to 8; branch 20, for example, gives 5.
                IntentRouter intentRouter = new IntentRouter(collector, 2);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 18: {
                IntentRouter intentRouter = new IntentRouter(collector, 3);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 19: {
                IntentRouter intentRouter = new IntentRouter(collector, 4);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 20: {
                IntentRouter intentRouter = new IntentRouter(collector, 5);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 21: {
                IntentRouter intentRouter = new IntentRouter(collector, 6);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 22: {
                IntentRouter intentRouter = new IntentRouter(collector, 7);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 23: {
                IntentRouter intentRouter = new IntentRouter(collector, 8);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 24: {
                // From branch 24 on, the values no longer follow branch order: 24 gives 16, 25
                // gives 17, 26 gives 15, 27 gives 18 and 28 gives 19. No case passes the values 9
                // to 14 to IntentRouter.
                IntentRouter intentRouter = new IntentRouter(collector, 16);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 25: {
                IntentRouter intentRouter = new IntentRouter(collector, 17);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 26: {
                // Branch 26 takes 15, which is below the 16 and 17 of the two preceding branches.
                IntentRouter intentRouter = new IntentRouter(collector, 15);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 27: {
                IntentRouter intentRouter = new IntentRouter(collector, 18);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            case 28: {
                IntentRouter intentRouter = new IntentRouter(collector, 19);
                Object outcome = this.source.collect(intentRouter, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
            // Reached for every branch outside 0 to 28, so an unexpected value is not rejected; it
            // collects into VariantCollector(6) without any error.
            default: {
                // This branch does not forward to the downstream collector.
                VariantCollector variantCollector = new VariantCollector(6);
                // Uses the same return mapping as the numbered cases, so collecting an
                // out-of-range instance looks normal to the caller.
                Object outcome = this.source.collect(variantCollector, continuation);
                return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
            }
        }
    }
}
