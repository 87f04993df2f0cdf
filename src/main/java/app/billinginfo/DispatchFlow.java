/*
 * Adapts a shared upstream flow to a downstream collector by picking, from the fixed route number,
 * which wrapping collector receives the upstream values. Each collect call builds a fresh wrapper,
 * so repeated or concurrent collections share only the upstream, never a wrapper instance. The
 * wrapper kind and its variant number come from a table in collect, and every branch ends the same
 * way: the suspension marker is returned unchanged so the caller suspends, and any other outcome
 * becomes Unit. Because a SharedFlow collect never completes normally, a running collection ends
 * only by cancellation or an exception.
 */
package app.billinginfo;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.navigation16.IntentFlowMapper;
import app.wizard.effects.IntentEffectMapper;
import collectors.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchFlow implements Flow {
    /**
     * Selector for the wrapper table in collect; values 0 to 28 have their own entries and every
     * other value, including negatives, takes the default.
     */
    public final int route;
    /**
     * Shared source that every collection subscribes to separately; it is not replaced after
     * construction.
     */
    public final SharedFlow upstream;


    /**
     * Stores both arguments as given; no range check is done on route, so an out-of-table value
     * uses the default wrapper.
     */
    public DispatchFlow(SharedFlow upstream, int route) {
        this.route = route;
        this.upstream = upstream;
    }

    /**
     * Each call makes its own wrapper and subscribes to upstream with it, passing the caller's
     * continuation straight through so suspension and cancellation follow the caller.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // each route wraps the collector in its own mapping variant
        switch (this.route) {
            // Routes 0 and 1 use IntentEffectMapper with variant equal to route plus 26, giving 26
            // and 27.
            case 0:
                IntentEffectMapper intentEffectMapper = new IntentEffectMapper(collector, 26);
                Object objCollect = this.upstream.collect(intentEffectMapper, continuation);
                // Compared by identity with the suspension singleton: a match is returned as is to
                // suspend the caller, anything else means collect finished and Unit is returned.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            case 1:
                IntentEffectMapper intentEffectMapper2 = new IntentEffectMapper(collector, 27);
                Object objCollect2 = this.upstream.collect(intentEffectMapper2, continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
            // Routes 2 to 4 use IntentFlowMapper with variant equal to route minus 1, e.g. route 3
            // gives variant 2.
            case 2:
                IntentFlowMapper intentFlowMapper = new IntentFlowMapper(collector, 1);
                Object objCollect3 = this.upstream.collect(intentFlowMapper, continuation);
                return objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect3;
            case 3:
                IntentFlowMapper intentFlowMapper2 = new IntentFlowMapper(collector, 2);
                Object objCollect4 = this.upstream.collect(intentFlowMapper2, continuation);
                return objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect4;
            // Route 4 is the last of this group: 4 minus 1 gives variant 3, after which the
            // numbering jumps to 7.
            case 4:
                IntentFlowMapper intentFlowMapper3 = new IntentFlowMapper(collector, 3);
                Object objCollect5 = this.upstream.collect(intentFlowMapper3, continuation);
                return objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect5;
            // Routes 5 to 12 continue IntentFlowMapper with variant route plus 2, e.g. route 5
            // gives 7 and route 12 gives 14; variants 4 to 6 are not reached from any route here.
            case 5:
                IntentFlowMapper intentFlowMapper4 = new IntentFlowMapper(collector, 7);
                Object objCollect6 = this.upstream.collect(intentFlowMapper4, continuation);
                return objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect6;
            case 6:
                IntentFlowMapper intentFlowMapper5 = new IntentFlowMapper(collector, 8);
                Object objCollect7 = this.upstream.collect(intentFlowMapper5, continuation);
                return objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect7;
            case 7:
                IntentFlowMapper intentFlowMapper6 = new IntentFlowMapper(collector, 9);
                Object objCollect8 = this.upstream.collect(intentFlowMapper6, continuation);
                return objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect8;
            case 8:
                IntentFlowMapper intentFlowMapper7 = new IntentFlowMapper(collector, 10);
                Object objCollect9 = this.upstream.collect(intentFlowMapper7, continuation);
                return objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect9;
            // Route 9 follows the same offset: 9 plus 2 gives variant 11.
            case 9:
                IntentFlowMapper intentFlowMapper8 = new IntentFlowMapper(collector, 11);
                Object objCollect10 = this.upstream.collect(intentFlowMapper8, continuation);
                return objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect10;
            case 10:
                IntentFlowMapper intentFlowMapper9 = new IntentFlowMapper(collector, 12);
                Object objCollect11 = this.upstream.collect(intentFlowMapper9, continuation);
                return objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect11;
            case 11:
                IntentFlowMapper intentFlowMapper10 = new IntentFlowMapper(collector, 13);
                Object objCollect12 = this.upstream.collect(intentFlowMapper10, continuation);
                return objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect12;
            // Route 12 ends the offset-by-two run with variant 14.
            case 12:
                IntentFlowMapper intentFlowMapper11 = new IntentFlowMapper(collector, 14);
                Object objCollect13 = this.upstream.collect(intentFlowMapper11, continuation);
                return objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect13;
            // Routes 13 and 14 break the offset pattern and run in reverse: route 13 gets variant
            // 29 and route 14 gets variant 28.
            case 13:
                IntentFlowMapper intentFlowMapper12 = new IntentFlowMapper(collector, 29);
                Object objCollect14 = this.upstream.collect(intentFlowMapper12, continuation);
                return objCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect14;
            case 14:
                IntentFlowMapper intentFlowMapper13 = new IntentFlowMapper(collector, 28);
                Object objCollect15 = this.upstream.collect(intentFlowMapper13, continuation);
                return objCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect15;
            // Routes 15 to 21 switch to MappingCollector with variant route minus 15, so route 15
            // gives 0 and route 21 gives 6.
            case 15:
                MappingCollector mappingCollector = new MappingCollector(collector, 0);
                Object objCollect16 = this.upstream.collect(mappingCollector, continuation);
                return objCollect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect16;
            case 16:
                MappingCollector mappingCollector2 = new MappingCollector(collector, 1);
                Object objCollect17 = this.upstream.collect(mappingCollector2, continuation);
                return objCollect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect17;
            // Route 17 traces as 17 minus 15, giving MappingCollector variant 2.
            case 17:
                MappingCollector mappingCollector3 = new MappingCollector(collector, 2);
                Object objCollect18 = this.upstream.collect(mappingCollector3, continuation);
                return objCollect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect18;
            case 18:
                MappingCollector mappingCollector4 = new MappingCollector(collector, 3);
                Object objCollect19 = this.upstream.collect(mappingCollector4, continuation);
                return objCollect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect19;
            case 19:
                MappingCollector mappingCollector5 = new MappingCollector(collector, 4);
                Object objCollect20 = this.upstream.collect(mappingCollector5, continuation);
                return objCollect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect20;
            case 20:
                MappingCollector mappingCollector6 = new MappingCollector(collector, 5);
                Object objCollect21 = this.upstream.collect(mappingCollector6, continuation);
                return objCollect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect21;
            case 21:
                MappingCollector mappingCollector7 = new MappingCollector(collector, 6);
                Object objCollect22 = this.upstream.collect(mappingCollector7, continuation);
                return objCollect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect22;
            case 22:
                // Route 22 alone collects into a CoroutineStateDispatcher made from variant 5
                // only; the downstream collector is not handed to it.
                CoroutineStateDispatcher dispatcher = new CoroutineStateDispatcher(5);
                Object objCollect23 = this.upstream.collect(dispatcher, continuation);
                return objCollect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect23;
            // Routes 23 to 28 resume MappingCollector with variant route minus 7, e.g. route 23
            // gives 16 and route 28 gives 21; variants 7 to 15 are skipped.
            case 23:
                MappingCollector mappingCollector8 = new MappingCollector(collector, 16);
                Object objCollect24 = this.upstream.collect(mappingCollector8, continuation);
                return objCollect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect24;
            case 24:
                MappingCollector mappingCollector9 = new MappingCollector(collector, 17);
                Object objCollect25 = this.upstream.collect(mappingCollector9, continuation);
                return objCollect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect25;
            case 25:
                MappingCollector mappingCollector10 = new MappingCollector(collector, 18);
                Object objCollect26 = this.upstream.collect(mappingCollector10, continuation);
                return objCollect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect26;
            case 26:
                MappingCollector mappingCollector11 = new MappingCollector(collector, 19);
                Object objCollect27 = this.upstream.collect(mappingCollector11, continuation);
                return objCollect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect27;
            // Route 27: 27 minus 7 gives variant 20.
            case 27:
                MappingCollector mappingCollector12 = new MappingCollector(collector, 20);
                Object objCollect28 = this.upstream.collect(mappingCollector12, continuation);
                return objCollect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect28;
            case 28:
                MappingCollector mappingCollector13 = new MappingCollector(collector, 21);
                Object objCollect29 = this.upstream.collect(mappingCollector13, continuation);
                return objCollect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect29;
            // Route 29 and every value outside 0 to 28, such as -1 or 100, use MappingCollector
            // variant 26.
            default:
                MappingCollector mappingCollector14 = new MappingCollector(collector, 26);
                Object objCollect30 = this.upstream.collect(mappingCollector14, continuation);
                return objCollect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect30;
        }
    }
}
