/*
 * A flow that collects one shared source through a collector wrapper chosen by caseIndex, so that
 * one class serves thirty variants. On collect it wraps the downstream collector in a
 * SwitchingFlowCollector, a FlowMapper or a CatalogIntentRouter, each built with a fixed integer
 * code, and hands that wrapper to the source. The wrapper receives every upstream value, and the
 * downstream only sees what the wrapper passes on. The result of the source's collect is passed
 * back up, which keeps the caller's suspension working.
 */
package app.announcement2;

import cart.FlowMapper;
import app.catalog.flow.CatalogIntentRouter;
import app.flow9.SwitchingFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Instances hold no mutable state; each collect call builds a new wrapper, so several collectors
 * of the same instance do not share one.
 */
public final class AnnouncementFlow implements Flow {
    /**
     * Picks the wrapper type and its code, fixed at construction. Indices 0 to 28 have their own
     * branch, and any other value, negative ones included, takes the default branch.
     */
    public final int caseIndex;
    /**
     * The upstream that every branch collects from; this class adds no buffering or caching of its
     * own.
     */
    public final SharedFlow source;

    public AnnouncementFlow(SharedFlow flowCollector2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = flowCollector2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // Index 0 is the only case that uses SwitchingFlowCollector, with code 16.
                SwitchingFlowCollector switchingFlowCollector = new SwitchingFlowCollector(flowCollector, 16);
                Object collected = this.source.collect(switchingFlowCollector, continuation);
                // COROUTINE_SUSPENDED has to be returned as is so the caller suspends too; any
                // other completed result is turned into Unit, the value a collect call returns.
                // Every branch below repeats this check.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            case 1:
                // Indices 1 to 9 use FlowMapper. Indices 1, 2 and 3 map to codes 3, 4 and 5.
                // Indices 4 to 9 map to the index plus 11, so codes 15 to 20 are used and 6 to 14
                // are skipped.
                FlowMapper flowMapper = new FlowMapper(flowCollector, 3);
                Object collected2 = this.source.collect(flowMapper, continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
            case 2:
                FlowMapper flowMapper2 = new FlowMapper(flowCollector, 4);
                Object collected3 = this.source.collect(flowMapper2, continuation);
                return collected3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected3 : Unit.INSTANCE;
            case 3:
                FlowMapper flowMapper3 = new FlowMapper(flowCollector, 5);
                Object collected4 = this.source.collect(flowMapper3, continuation);
                return collected4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected4 : Unit.INSTANCE;
            case 4:
                // Worked case: caseIndex 4 builds FlowMapper(collector, 4 + 11 = 15), and
                // caseIndex 9 builds FlowMapper(collector, 20).
                FlowMapper flowMapper4 = new FlowMapper(flowCollector, 15);
                Object collected5 = this.source.collect(flowMapper4, continuation);
                return collected5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected5 : Unit.INSTANCE;
            case 5:
                FlowMapper flowMapper5 = new FlowMapper(flowCollector, 16);
                Object collected6 = this.source.collect(flowMapper5, continuation);
                return collected6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected6 : Unit.INSTANCE;
            case 6:
                FlowMapper flowMapper6 = new FlowMapper(flowCollector, 17);
                Object collected7 = this.source.collect(flowMapper6, continuation);
                return collected7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected7 : Unit.INSTANCE;
            case 7:
                FlowMapper flowMapper7 = new FlowMapper(flowCollector, 18);
                Object collected8 = this.source.collect(flowMapper7, continuation);
                return collected8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected8 : Unit.INSTANCE;
            case 8:
                FlowMapper flowMapper8 = new FlowMapper(flowCollector, 19);
                Object collected9 = this.source.collect(flowMapper8, continuation);
                return collected9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected9 : Unit.INSTANCE;
            case 9:
                FlowMapper flowMapper9 = new FlowMapper(flowCollector, 20);
                Object collected10 = this.source.collect(flowMapper9, continuation);
                return collected10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected10 : Unit.INSTANCE;
            case 10:
                // Indices 10 to 19 use CatalogIntentRouter with code equal to the index minus 9,
                // so index 10 gives code 1 and index 19 gives code 10.
                CatalogIntentRouter catalogIntentRouter = new CatalogIntentRouter(flowCollector, 1);
                Object collected11 = this.source.collect(catalogIntentRouter, continuation);
                return collected11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected11 : Unit.INSTANCE;
            case 11:
                CatalogIntentRouter catalogIntentRouter2 = new CatalogIntentRouter(flowCollector, 2);
                Object collected12 = this.source.collect(catalogIntentRouter2, continuation);
                return collected12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected12 : Unit.INSTANCE;
            case 12:
                CatalogIntentRouter catalogIntentRouter3 = new CatalogIntentRouter(flowCollector, 3);
                Object collected13 = this.source.collect(catalogIntentRouter3, continuation);
                return collected13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected13 : Unit.INSTANCE;
            case 13:
                CatalogIntentRouter catalogIntentRouter4 = new CatalogIntentRouter(flowCollector, 4);
                Object collected14 = this.source.collect(catalogIntentRouter4, continuation);
                return collected14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected14 : Unit.INSTANCE;
            case 14:
                CatalogIntentRouter catalogIntentRouter5 = new CatalogIntentRouter(flowCollector, 5);
                Object collected15 = this.source.collect(catalogIntentRouter5, continuation);
                return collected15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected15 : Unit.INSTANCE;
            case 15:
                CatalogIntentRouter catalogIntentRouter6 = new CatalogIntentRouter(flowCollector, 6);
                Object collected16 = this.source.collect(catalogIntentRouter6, continuation);
                return collected16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected16 : Unit.INSTANCE;
            case 16:
                CatalogIntentRouter catalogIntentRouter7 = new CatalogIntentRouter(flowCollector, 7);
                Object collected17 = this.source.collect(catalogIntentRouter7, continuation);
                return collected17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected17 : Unit.INSTANCE;
            case 17:
                CatalogIntentRouter catalogIntentRouter8 = new CatalogIntentRouter(flowCollector, 8);
                Object collected18 = this.source.collect(catalogIntentRouter8, continuation);
                return collected18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected18 : Unit.INSTANCE;
            case 18:
                CatalogIntentRouter catalogIntentRouter9 = new CatalogIntentRouter(flowCollector, 9);
                Object collected19 = this.source.collect(catalogIntentRouter9, continuation);
                return collected19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected19 : Unit.INSTANCE;
            case 19:
                CatalogIntentRouter catalogIntentRouter10 = new CatalogIntentRouter(flowCollector, 10);
                Object collected20 = this.source.collect(catalogIntentRouter10, continuation);
                return collected20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected20 : Unit.INSTANCE;
            case 20:
                // Index 20 breaks the minus-9 pattern and uses code 0 rather than 11. Code 11 is
                // given by index 28 instead.
                CatalogIntentRouter catalogIntentRouter11 = new CatalogIntentRouter(flowCollector, 0);
                Object collected21 = this.source.collect(catalogIntentRouter11, continuation);
                return collected21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected21 : Unit.INSTANCE;
            case 21:
                // Indices 21 to 27 go back to index minus 9, giving codes 12 to 18; for example,
                // index 25 gives code 16.
                CatalogIntentRouter catalogIntentRouter12 = new CatalogIntentRouter(flowCollector, 12);
                Object collected22 = this.source.collect(catalogIntentRouter12, continuation);
                return collected22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected22 : Unit.INSTANCE;
            case 22:
                CatalogIntentRouter catalogIntentRouter13 = new CatalogIntentRouter(flowCollector, 13);
                Object collected23 = this.source.collect(catalogIntentRouter13, continuation);
                return collected23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected23 : Unit.INSTANCE;
            case 23:
                CatalogIntentRouter catalogIntentRouter14 = new CatalogIntentRouter(flowCollector, 14);
                Object collected24 = this.source.collect(catalogIntentRouter14, continuation);
                return collected24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected24 : Unit.INSTANCE;
            case 24:
                CatalogIntentRouter catalogIntentRouter15 = new CatalogIntentRouter(flowCollector, 15);
                Object collected25 = this.source.collect(catalogIntentRouter15, continuation);
                return collected25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected25 : Unit.INSTANCE;
            case 25:
                CatalogIntentRouter catalogIntentRouter16 = new CatalogIntentRouter(flowCollector, 16);
                Object collected26 = this.source.collect(catalogIntentRouter16, continuation);
                return collected26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected26 : Unit.INSTANCE;
            case 26:
                CatalogIntentRouter catalogIntentRouter17 = new CatalogIntentRouter(flowCollector, 17);
                Object collected27 = this.source.collect(catalogIntentRouter17, continuation);
                return collected27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected27 : Unit.INSTANCE;
            case 27:
                CatalogIntentRouter catalogIntentRouter18 = new CatalogIntentRouter(flowCollector, 18);
                Object collected28 = this.source.collect(catalogIntentRouter18, continuation);
                return collected28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected28 : Unit.INSTANCE;
            case 28:
                // Index 28 uses code 11, the code that index 20 would have taken under the minus-9
                // pattern.
                CatalogIntentRouter catalogIntentRouter19 = new CatalogIntentRouter(flowCollector, 11);
                Object collected29 = this.source.collect(catalogIntentRouter19, continuation);
                return collected29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected29 : Unit.INSTANCE;
            default:
                // Any index outside 0 to 28 lands here with code 19, so an out-of-range value
                // still collects rather than failing.
                CatalogIntentRouter catalogIntentRouter20 = new CatalogIntentRouter(flowCollector, 19);
                Object collected30 = this.source.collect(catalogIntentRouter20, continuation);
                return collected30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected30 : Unit.INSTANCE;
        }
    }
}
