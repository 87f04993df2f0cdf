/*
 * Adapts one SharedFlow into a Flow whose collect wraps the downstream collector and then collects
 * the upstream into that wrapper. A fixed integer index chooses both the wrapper class
 * (CatalogIntentRouter, CatalogFlowCollector or IndexedFlowCollector) and the integer tag passed
 * to its constructor, so each instance applies one fixed transformation for its whole life. Values
 * travel from the upstream through the wrapper to the caller's FlowCollector, and any suspension
 * passes straight through to the caller's continuation.
 */
package app.catalog.flow;

import kotlinx.coroutines.flow.SharedFlow;
import flowcollectors.IndexedFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Acts as a cold Flow over a hot SharedFlow: nothing happens until collect is called, and each
 * call opens its own collection of the upstream.
 */
public final class IndexedCollector implements Flow {
    /**
     * Chooses the wrapper in collect and never changes after construction, so one instance always
     * routes the same way. Values 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default case.
     */
    public final int index;
    /**
     * Source of every value; this class only collects it and never emits into it.
     */
    public final SharedFlow upstream;


    /**
     * Stores both arguments as given with no range check on index, because the default case in
     * collect absorbs any value outside 0 to 28.
     */
    public IndexedCollector(SharedFlow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Builds a fresh wrapper around flowCollector on every call, so concurrent collectors of this
     * flow never share a wrapper instance. It then delegates to upstream.collect with the caller's
     * own continuation, so a suspension inside the upstream suspends the caller directly.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Index to wrapper mapping: 0 to 5 give CatalogIntentRouter tags 20 to 25; 6 to 13 give
        // CatalogFlowCollector tags 13 to 20; 14 to 16 give CatalogFlowCollector 27 to 29; 17 to
        // 23 give IndexedFlowCollector 0 to 6; 24 gives CatalogFlowCollector 26; 25 to 28 give
        // IndexedFlowCollector 8 to 11; anything else gives IndexedFlowCollector 12. The tag is
        // not the index, so read it off each case.
        switch (this.index) {
            // Index 0 builds CatalogIntentRouter(flowCollector, 20), and the offset of 20 holds
            // for cases 0 to 5, so index 3 gives tag 23.
            case 0:
                CatalogIntentRouter router20 = new CatalogIntentRouter(flowCollector, 20);
                // The caller's continuation is passed on unchanged, and no continuation object of
                // this class is created.
                Object result0 = this.upstream.collect(router20, continuation);
                // A return other than the suspended marker means the upstream collection finished
                // without suspending, and the Flow contract expects Unit. The value that was
                // actually returned is discarded.
                if (result0 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                // Returning COROUTINE_SUSPENDED tells the caller to suspend. When the upstream
                // later resumes, its result goes to the caller's continuation and does not come
                // back into this method.
                return result0;
            case 1:
                CatalogIntentRouter router21 = new CatalogIntentRouter(flowCollector, 21);
                Object result1 = this.upstream.collect(router21, continuation);
                if (result1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result1;
            case 2:
                CatalogIntentRouter router22 = new CatalogIntentRouter(flowCollector, 22);
                Object result2 = this.upstream.collect(router22, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            case 3:
                CatalogIntentRouter router23 = new CatalogIntentRouter(flowCollector, 23);
                Object result3 = this.upstream.collect(router23, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result3;
            case 4:
                CatalogIntentRouter router24 = new CatalogIntentRouter(flowCollector, 24);
                Object result4 = this.upstream.collect(router24, continuation);
                if (result4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result4;
            case 5:
                CatalogIntentRouter router25 = new CatalogIntentRouter(flowCollector, 25);
                Object result5 = this.upstream.collect(router25, continuation);
                if (result5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result5;
            // From this case on the wrapper is CatalogFlowCollector, with tag equal to index plus
            // 7 for cases 6 to 13: index 6 gives 13 and index 13 gives 20.
            case 6:
                CatalogFlowCollector catalogCollector13 = new CatalogFlowCollector(flowCollector, 13);
                Object result6 = this.upstream.collect(catalogCollector13, continuation);
                if (result6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result6;
            case 7:
                CatalogFlowCollector catalogCollector14 = new CatalogFlowCollector(flowCollector, 14);
                Object result7 = this.upstream.collect(catalogCollector14, continuation);
                if (result7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result7;
            case 8:
                CatalogFlowCollector catalogCollector15 = new CatalogFlowCollector(flowCollector, 15);
                Object result8 = this.upstream.collect(catalogCollector15, continuation);
                if (result8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result8;
            case 9:
                CatalogFlowCollector catalogCollector16 = new CatalogFlowCollector(flowCollector, 16);
                Object result9 = this.upstream.collect(catalogCollector16, continuation);
                if (result9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result9;
            case 10:
                CatalogFlowCollector catalogCollector17 = new CatalogFlowCollector(flowCollector, 17);
                Object result10 = this.upstream.collect(catalogCollector17, continuation);
                if (result10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result10;
            case 11:
                CatalogFlowCollector catalogCollector18 = new CatalogFlowCollector(flowCollector, 18);
                Object result11 = this.upstream.collect(catalogCollector18, continuation);
                if (result11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result11;
            case 12:
                CatalogFlowCollector catalogCollector19 = new CatalogFlowCollector(flowCollector, 19);
                Object result12 = this.upstream.collect(catalogCollector19, continuation);
                if (result12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result12;
            case 13:
                CatalogFlowCollector catalogCollector20 = new CatalogFlowCollector(flowCollector, 20);
                Object result13 = this.upstream.collect(catalogCollector20, continuation);
                if (result13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result13;
            // Cases 14 to 16 use CatalogFlowCollector with tag equal to index plus 13: index 14
            // gives 27 and index 15 gives 28.
            case 14:
                CatalogFlowCollector catalogCollector27 = new CatalogFlowCollector(flowCollector, 27);
                Object result14 = this.upstream.collect(catalogCollector27, continuation);
                if (result14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result14;
            case 15:
                CatalogFlowCollector catalogCollector28 = new CatalogFlowCollector(flowCollector, 28);
                Object result15 = this.upstream.collect(catalogCollector28, continuation);
                if (result15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result15;
            case 16:
                CatalogFlowCollector catalogCollector29 = new CatalogFlowCollector(flowCollector, 29);
                Object result16 = this.upstream.collect(catalogCollector29, continuation);
                if (result16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result16;
            // For cases 17 to 23 the IndexedFlowCollector tag is index minus 17: index 17 gives 0
            // and index 20 gives 3.
            case 17:
                IndexedFlowCollector indexedCollector0 = new IndexedFlowCollector(flowCollector, 0);
                Object result17 = this.upstream.collect(indexedCollector0, continuation);
                if (result17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result17;
            case 18:
                IndexedFlowCollector indexedCollector1 = new IndexedFlowCollector(flowCollector, 1);
                Object result18 = this.upstream.collect(indexedCollector1, continuation);
                if (result18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result18;
            case 19:
                IndexedFlowCollector indexedCollector2 = new IndexedFlowCollector(flowCollector, 2);
                Object result19 = this.upstream.collect(indexedCollector2, continuation);
                if (result19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result19;
            case 20:
                IndexedFlowCollector indexedCollector3 = new IndexedFlowCollector(flowCollector, 3);
                Object result20 = this.upstream.collect(indexedCollector3, continuation);
                if (result20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result20;
            case 21:
                IndexedFlowCollector indexedCollector4 = new IndexedFlowCollector(flowCollector, 4);
                Object result21 = this.upstream.collect(indexedCollector4, continuation);
                if (result21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result21;
            case 22:
                IndexedFlowCollector indexedCollector5 = new IndexedFlowCollector(flowCollector, 5);
                Object result22 = this.upstream.collect(indexedCollector5, continuation);
                if (result22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result22;
            case 23:
                IndexedFlowCollector indexedCollector6 = new IndexedFlowCollector(flowCollector, 6);
                Object result23 = this.upstream.collect(indexedCollector6, continuation);
                if (result23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result23;
            // Case 24 goes back to CatalogFlowCollector with tag 26, so index 24 does not follow
            // the IndexedFlowCollector pattern of the cases around it.
            case 24:
                CatalogFlowCollector catalogCollector26 = new CatalogFlowCollector(flowCollector, 26);
                Object result24 = this.upstream.collect(catalogCollector26, continuation);
                if (result24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result24;
            // Cases 25 to 28 use IndexedFlowCollector again with the same minus-17 offset: index
            // 25 gives 8 and index 28 gives 11.
            case 25:
                IndexedFlowCollector indexedCollector8 = new IndexedFlowCollector(flowCollector, 8);
                Object result25 = this.upstream.collect(indexedCollector8, continuation);
                if (result25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result25;
            case 26:
                IndexedFlowCollector indexedCollector9 = new IndexedFlowCollector(flowCollector, 9);
                Object result26 = this.upstream.collect(indexedCollector9, continuation);
                if (result26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result26;
            case 27:
                IndexedFlowCollector indexedCollector10 = new IndexedFlowCollector(flowCollector, 10);
                Object result27 = this.upstream.collect(indexedCollector10, continuation);
                if (result27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result27;
            case 28:
                IndexedFlowCollector indexedCollector11 = new IndexedFlowCollector(flowCollector, 11);
                Object result28 = this.upstream.collect(indexedCollector11, continuation);
                if (result28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result28;
            // Takes 29 and every value outside 0 to 28, negatives included, so collect never fails
            // on an unexpected index. All of them get IndexedFlowCollector tag 12, which matches
            // index 29 under the minus-17 offset.
            default:
                IndexedFlowCollector indexedCollector12 = new IndexedFlowCollector(flowCollector, 12);
                Object resultDefault = this.upstream.collect(indexedCollector12, continuation);
                if (resultDefault != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return resultDefault;
        }
    }
}
