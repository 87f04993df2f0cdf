/*
 * Turns one upstream flow into many variants: each collect call wraps the downstream collector in
 * a new intermediate collector whose class and numeric argument are fixed by index, then lets the
 * upstream emit into that wrapper. Thirty branches, 0 through 28 plus a default, draw on fifteen
 * wrapper classes from several packages, and two pairs of them share a simple name, so one of each
 * pair is written fully qualified. Every branch ends the same way: the suspension marker is
 * returned as is and any other result becomes Unit.
 */
package app.complaint.detail;

import account.address.list.IntentEffectCollector;
import app.calmevan.IntentRoutingCollector;
import app.checkout.state.ValroTecIntentMapper;
import app.complaint.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.emit2.IntentRouter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.intent.emit.IntentFilterCollector;
import app.intent.mapper.IntentMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.productdetail.flow.ProductDetailIntentMapper;
import app.web.effect.AddressEditIntentCollector;
import order.flow.OrderDetailFlowMapper;
import order.flow.OrderPartActionsFlowMapper;

public final class IndexedCollectFlow implements Flow {

    /**
     * Fixed at construction, so a given instance installs the same wrapper kind on every
     * collection; a different wrapper means a different IndexedCollectFlow.
     */
    public final int index;
    /**
     * Collected once per collect call; nothing here checks it for null, so a null flow surfaces
     * only as an exception inside collect.
     */
    public final Flow upstream;

    /**
     * times is stored as index without a range check; values outside 0 to 28 are accepted and
     * routed to the default branch.
     */
    public IndexedCollectFlow(Flow mediatorFlow, int times ) {
        this.index = times;
        this.upstream = mediatorFlow;
    }

    // index picks the collector that wraps the downstream collector
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built on each call, so two collections of the same flow, even running
        // at once, never share a wrapper instance.
        switch (index) {
            // Index 0 uses ComplaintDetailCollector from this package, hence no import; it gets 17
            // along with the downstream collector.
            case 0: {
                ComplaintDetailCollector complaintdetailcollector2 = new ComplaintDetailCollector(collector, 17);
                // The upstream is handed only the wrapper, so collector sees items solely by way
                // of that wrapper.
                Object result = upstream.collect(complaintdetailcollector2, continuation);
                // COROUTINE_SUSPENDED goes back untouched so the caller suspends; any other
                // return, whatever upstream produced, is replaced by Unit, as in every branch
                // below.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // AddressEditIntentCollector appears only here, with 24; the numbers do not follow the
            // index, so the pairing must be read from this table.
            case 1: {
                AddressEditIntentCollector addresseditintentcollector2 = new AddressEditIntentCollector(collector, 24);
                Object result = upstream.collect(addresseditintentcollector2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // The 16 here is unrelated to index 16, which passes the same number to a different
            // IntentEffectMapper.
            case 2: {
                // Case 2 uses ValroTecIntentMapper with 16.
                ValroTecIntentMapper checkoutlockerintentmapper2 = new ValroTecIntentMapper(collector, 16);
                Object result = upstream.collect(checkoutlockerintentmapper2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // This IntentEffectMapper is the one imported from app.complaint, not the fully
            // qualified app.cart.verification2 class used at 15 and 16.
            case 3: {
                IntentEffectMapper intenteffectmapper2 = new IntentEffectMapper(collector, 4);
                Object result = upstream.collect(intenteffectmapper2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Indices 4 and 5 use the IntentEffectCollector imported from account.address.list,
            // differing only in the number, 1 versus 5.
            case 4: {
                IntentEffectCollector intenteffectcollector2 = new IntentEffectCollector(collector, 1);
                Object result = upstream.collect(intenteffectcollector2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // The number equals the index only here and at 15 and 16; every other branch passes a
            // value unrelated to its index.
            case 5: {
                IntentEffectCollector intenteffectcollector = new IntentEffectCollector(collector, 5);
                Object result = upstream.collect(intenteffectcollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Indices 6 and 7 share IntentMapper and differ only in the number, 3 and 18.
            case 6: {
                IntentMapper intenthandler = new IntentMapper(collector, 3);
                Object result = upstream.collect(intenthandler, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Index 7's 18 is not index 18's; that branch uses IntentRoutingCollector with 20.
            case 7: {
                IntentMapper intenthandler2 = new IntentMapper(collector, 18);
                Object result = upstream.collect(intenthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // OrderDetailFlowMapper is used only at index 8, with 2; IntentRouter at 24 also takes
            // 2.
            case 8: {
                OrderDetailFlowMapper orderdetailfloweffecthandler2 = new OrderDetailFlowMapper(collector, 2);
                Object result = upstream.collect(orderdetailfloweffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Indices 9 and 10 both use OrderPartActionsFlowMapper, with 6 and 20 respectively.
            case 9: {
                OrderPartActionsFlowMapper orderpartactionshandler2 = new OrderPartActionsFlowMapper(collector, 6);
                Object result = upstream.collect(orderpartactionshandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // The number 20 also appears at indices 18 and 21 with other classes, so a number
            // alone does not identify a branch.
            case 10: {
                OrderPartActionsFlowMapper orderpartactionstoasteffecthandler2 = new OrderPartActionsFlowMapper(collector, 20);
                Object result = upstream.collect(orderpartactionstoasteffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // ProductDetailIntentMapper here and IntentFilterCollector at index 12 both get 13;
            // only the class separates these neighbours.
            case 11: {
                ProductDetailIntentMapper productdetailintenthandler2 = new ProductDetailIntentMapper(collector, 13);
                Object result = upstream.collect(productdetailintenthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // IntentFilterCollector serves indices 12, 13 and 14, with 13, 23 and 25.
            case 12: {
                IntentFilterCollector intenthandlercoroutine2 = new IntentFilterCollector(collector, 13);
                Object result = upstream.collect(intenthandlercoroutine2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Changing this 23 alters only index 13; index 23 passes 22 to a different class.
            case 13: {
                IntentFilterCollector intenthandlercoroutine3 = new IntentFilterCollector(collector, 23);
                Object result = upstream.collect(intenthandlercoroutine3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Index 14 passes 25, the largest number in the table.
            case 14: {
                IntentFilterCollector intenthandlercoroutine4 = new IntentFilterCollector(collector, 25);
                Object result = upstream.collect(intenthandlercoroutine4, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // The cart verification IntentEffectMapper must stay fully qualified here and at 16,
            // because the simple name is already bound by the app.complaint import.
            case 15: {
                app.cart.verification2.IntentEffectMapper intenteffecthandler = new app.cart.verification2.IntentEffectMapper(collector, 15);
                Object result = upstream.collect(intenteffecthandler, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Same class as index 15, with 16 instead of 15.
            case 16: {
                app.cart.verification2.IntentEffectMapper intenteffecthandler2 = new app.cart.verification2.IntentEffectMapper(collector, 16);
                Object result = upstream.collect(intenteffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // IntentRoutingCollector covers indices 17 and 18, with 4 and 20.
            case 17: {
                IntentRoutingCollector routingintentcollector2 = new IntentRoutingCollector(collector, 4);
                Object result = upstream.collect(routingintentcollector2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 18: {
                IntentRoutingCollector settingsroutingeffectcollector2 = new IntentRoutingCollector(collector, 20);
                Object result = upstream.collect(settingsroutingeffectcollector2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Indices 19 to 23 all use app.flow18.IntentEffectCollector, qualified because its
            // simple name is taken by the account.address.list import; their numbers run 17, 19,
            // 20, 21, 22, skipping 18.
            case 19: {
                app.flow18.IntentEffectCollector cartintenteffecthandler = new app.flow18.IntentEffectCollector(collector, 17);
                Object result = upstream.collect(cartintenteffecthandler, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // From index 20 to 23 the number is one less than the index: 20 gives 19, 23 gives 22.
            case 20: {
                app.flow18.IntentEffectCollector bannerintenteffecthandler2 = new app.flow18.IntentEffectCollector(collector, 19);
                Object result = upstream.collect(bannerintenteffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 21: {
                app.flow18.IntentEffectCollector cartintenteffecthandler2 = new app.flow18.IntentEffectCollector(collector, 20);
                Object result = upstream.collect(cartintenteffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 22: {
                app.flow18.IntentEffectCollector orderintenteffecthandler2 = new app.flow18.IntentEffectCollector(collector, 21);
                Object result = upstream.collect(orderintenteffecthandler2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 23: {
                app.flow18.IntentEffectCollector cartintenteffecthandler3 = new app.flow18.IntentEffectCollector(collector, 22);
                Object result = upstream.collect(cartintenteffecthandler3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // IntentRouter is used only at index 24, with 2.
            case 24: {
                IntentRouter shortpauseintenthandler = new IntentRouter(collector, 2);
                Object result = upstream.collect(shortpauseintenthandler, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // PostListIntentHandler, always written fully qualified, handles 25 to 28 and the
            // default, with 3, 6, 7, 8 and 10.
            case 25: {
                app.discussion.postlist.PostListIntentHandler intenthandlerwrapper2 = new app.discussion.postlist.PostListIntentHandler(collector, 3);
                Object result = upstream.collect(intenthandlerwrapper2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 26: {
                app.discussion.postlist.PostListIntentHandler intenthandlerwrapper5 = new app.discussion.postlist.PostListIntentHandler(collector, 6);
                Object result = upstream.collect(intenthandlerwrapper5, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Indices 26 to 28 pass 6, 7 and 8, but 25 passes 3, so the run is not contiguous from
            // 25.
            case 27: {
                app.discussion.postlist.PostListIntentHandler intenthandlerwrapper3 = new app.discussion.postlist.PostListIntentHandler(collector, 7);
                Object result = upstream.collect(intenthandlerwrapper3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 28: {
                app.discussion.postlist.PostListIntentHandler intenthandlerwrapper4 = new app.discussion.postlist.PostListIntentHandler(collector, 8);
                Object result = upstream.collect(intenthandlerwrapper4, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Any index outside 0 to 28, such as 29, 100 or -1, lands here with 10; an unexpected
            // index never raises an error.
            default: {
                app.discussion.postlist.PostListIntentHandler intenthandlerwrapper = new app.discussion.postlist.PostListIntentHandler(collector, 10);
                Object result = upstream.collect(intenthandlerwrapper, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
