/*
 * Adapts an upstream Flow so that each collection wraps the downstream FlowCollector in one of
 * several mapping collectors, chosen by the integer kind fixed at construction. collect dispatches
 * on kind to a private helper, and each helper builds a fresh wrapper around the caller's
 * collector with a fixed integer argument. The helper then collects upstream into that wrapper
 * with the caller's own continuation and turns a synchronous finish into Unit. Apart from the two
 * final fields, no state is kept between collections, because every call builds its own wrapper.
 */
package app.galsalix;

import kotlin.Unit;
import app.flow.continuation2.CartSummaryFlowMapper;
import app.checkout.state.StateMappingCollector;
import complaint.ComplaintEffectMapper;
import kotlin.coroutines.Continuation;
import effect.IntentEffectCollector;
import app.flow.emit3.IntentEffectEmitter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.intent.mapper.IntentMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import order.flow.OrderPartActionsFlowMapper;
import app.quickorder.flow.QuickOrderIntentFilter;
import bririno.BririNoCollector;

public final class RoutedFlow implements Flow {
    /**
     * Source flow; every branch collects it exactly once per call to collect, through the chosen
     * wrapper.
     */
    public final Flow upstream;
    /**
     * Selects the wrapper in collect: 0 to 28 each go to the helper with the same number, and
     * every other value, including negatives, goes to collectWithMapper29.
     */
    public final int kind;

    /**
     * Both values are stored as given; kind is not checked here, so an out-of-range value only
     * shows up later as the default branch at collect time.
     */
    public RoutedFlow(Flow upstream, int kind) { this.upstream = upstream; this.kind = kind; }

    // Each kind wraps the collector in its own mapper before collecting the upstream flow.
    @Override
    public final Object collect(FlowCollector collector, Continuation c) {
        // Any kind outside 0 to 28 reaches the default branch, so an unexpected value still
        // collects, through BririNoCollector with 22, and raises no error.
        return switch (kind) {
            // Each case only forwards both arguments, so adding a kind means adding a case here
            // and a matching helper below.
            case 0  -> collectWithMapper0(collector, c);
            case 1  -> collectWithMapper1(collector, c);
            case 2  -> collectWithMapper2(collector, c);
            case 3  -> collectWithMapper3(collector, c);
            case 4  -> collectWithMapper4(collector, c);
            case 5  -> collectWithMapper5(collector, c);
            case 6  -> collectWithMapper6(collector, c);
            case 7  -> collectWithMapper7(collector, c);
            case 8  -> collectWithMapper8(collector, c);
            case 9  -> collectWithMapper9(collector, c);
            case 10  -> collectWithMapper10(collector, c);
            case 11  -> collectWithMapper11(collector, c);
            case 12  -> collectWithMapper12(collector, c);
            case 13  -> collectWithMapper13(collector, c);
            case 14  -> collectWithMapper14(collector, c);
            case 15  -> collectWithMapper15(collector, c);
            case 16  -> collectWithMapper16(collector, c);
            case 17  -> collectWithMapper17(collector, c);
            case 18  -> collectWithMapper18(collector, c);
            case 19  -> collectWithMapper19(collector, c);
            case 20  -> collectWithMapper20(collector, c);
            case 21  -> collectWithMapper21(collector, c);
            case 22  -> collectWithMapper22(collector, c);
            case 23  -> collectWithMapper23(collector, c);
            case 24  -> collectWithMapper24(collector, c);
            case 25  -> collectWithMapper25(collector, c);
            case 26  -> collectWithMapper26(collector, c);
            case 27  -> collectWithMapper27(collector, c);
            case 28  -> collectWithMapper28(collector, c);
            default  -> collectWithMapper29(collector, c);
        };
    }

    /**
     * Kinds 0 and 1 share ComplaintDetailEffectMapper and differ only in the integer passed, 5
     * versus 7. In these helpers c is the downstream FlowCollector and cont is the caller's
     * continuation, the reverse of what c means in collect.
     */
    private Object collectWithMapper0(FlowCollector c, Continuation cont) {
        // A new wrapper is built on every call, so two concurrent collections of this flow do not
        // share a wrapper.
        ComplaintDetailEffectMapper inner = new ComplaintDetailEffectMapper(c, 5);
        // The caller's continuation is passed straight through, so if upstream suspends, it later
        // resumes the caller directly and this method adds no frame of its own.
        Object result = upstream.collect(inner, cont);
        // A non-suspended return means upstream finished synchronously, and whatever it returned
        // is replaced by Unit.INSTANCE; the COROUTINE_SUSPENDED marker is returned unchanged so
        // the caller suspends too. For example, an upstream that completes at once yields Unit,
        // while one that suspends yields the marker.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper1(FlowCollector c, Continuation cont) {
        ComplaintDetailEffectMapper inner = new ComplaintDetailEffectMapper(c, 7);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kind 2 uses ComplaintEffectMapper from the complaint package with 23, a different class from
     * ComplaintDetailEffectMapper in this package.
     */
    private Object collectWithMapper2(FlowCollector c, Continuation cont) {
        ComplaintEffectMapper inner = new ComplaintEffectMapper(c, 23);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kinds 3 through 15 all use StateMappingCollector and differ only in the integer: 1, 2, 4 and
     * 9 for kinds 3 to 6, then 18 up to 26 in steps of one for kinds 7 to 15.
     */
    private Object collectWithMapper3(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 1);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper4(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 2);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper5(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 4);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper6(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 9);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper7(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 18);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper8(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 19);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper9(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 20);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper10(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 21);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper11(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 22);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper12(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 23);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper13(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 24);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper14(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 25);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper15(FlowCollector c, Continuation cont) {
        StateMappingCollector inner = new StateMappingCollector(c, 26);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kind 16 is the only kind that uses IntentEffectEmitter; kinds 17 to 19 use
     * IntentEffectCollector with 17, 23 and 24.
     */
    private Object collectWithMapper16(FlowCollector c, Continuation cont) {
        IntentEffectEmitter inner = new IntentEffectEmitter(c, 8);
        // The completion mapping is the same as in every other helper: a synchronous finish
        // becomes Unit, and suspension is passed up unchanged.
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper17(FlowCollector c, Continuation cont) {
        IntentEffectCollector inner = new IntentEffectCollector(c, 17);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper18(FlowCollector c, Continuation cont) {
        IntentEffectCollector inner = new IntentEffectCollector(c, 23);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper19(FlowCollector c, Continuation cont) {
        IntentEffectCollector inner = new IntentEffectCollector(c, 24);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kinds 20 and 21 each use a wrapper class that no other kind uses, QuickOrderIntentFilter
     * with 28 and CartSummaryFlowMapper with 25.
     */
    private Object collectWithMapper20(FlowCollector c, Continuation cont) {
        QuickOrderIntentFilter inner = new QuickOrderIntentFilter(c, 28);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper21(FlowCollector c, Continuation cont) {
        CartSummaryFlowMapper inner = new CartSummaryFlowMapper(c, 25);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kinds 22 to 24 use IntentMapper with 9, 10 and 11; kinds 25 to 27 use
     * OrderPartActionsFlowMapper with 7, 13 and 14.
     */
    private Object collectWithMapper22(FlowCollector c, Continuation cont) {
        IntentMapper inner = new IntentMapper(c, 9);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper23(FlowCollector c, Continuation cont) {
        IntentMapper inner = new IntentMapper(c, 10);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper24(FlowCollector c, Continuation cont) {
        IntentMapper inner = new IntentMapper(c, 11);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper25(FlowCollector c, Continuation cont) {
        OrderPartActionsFlowMapper inner = new OrderPartActionsFlowMapper(c, 7);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper26(FlowCollector c, Continuation cont) {
        OrderPartActionsFlowMapper inner = new OrderPartActionsFlowMapper(c, 13);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper27(FlowCollector c, Continuation cont) {
        OrderPartActionsFlowMapper inner = new OrderPartActionsFlowMapper(c, 14);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    private Object collectWithMapper28(FlowCollector c, Continuation cont) {
        // Kind 28 and the default branch both use BririNoCollector, with 14 and 22
        // respectively.
        BririNoCollector inner = new BririNoCollector(c, 14);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Reached for kind 29 and for any value above 28 or below 0, so changing this wrapper changes
     * the behaviour of every kind without its own case.
     */
    private Object collectWithMapper29(FlowCollector c, Continuation cont) {
        BririNoCollector inner = new BririNoCollector(c, 22);
        Object result = upstream.collect(inner, cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

}
