/*
 * Adapts a SharedFlow to the Flow interface by choosing, from an int fixed at construction, which
 * wrapping collector receives each upstream collection. collect builds a new wrapper around the
 * downstream collector on every call, hands it to upstream.collect with the caller's continuation,
 * and turns any non-suspended outcome into Unit. Most kinds pass the downstream collector plus a
 * fixed int to IntentRouteCollector or AttachmentRouteCollector; kind 7 alone uses a
 * SubscriptionOrderCollector built without the downstream collector. Values outside 0 to 28 fall
 * to the default branch.
 */
package app.flow.collect2;

import app.attachments.flow.AttachmentRouteCollector;
import app.complaint.changedescription.IntentRouteCollector;
import app.payment.subscription2.SubscriptionOrderCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

// Collects the upstream flow through the collector selected by kind.
public final class IndexedFlowAdapter implements Flow {
    /**
     * Selects the branch in collect; it is never checked, so any value not listed from 0 to 28,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Collected once per collect call; the adapter keeps no per-collection state of its own
     * besides this reference and kind.
     */
    public final SharedFlow upstream;

    /**
     * Parameter order is upstream first, then the kind; nothing validates i, so an unlisted value
     * quietly selects the default wrapper.
     */
    public IndexedFlowAdapter(SharedFlow upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            // Kinds 0 to 6 map to IntentRouteCollector ints 9, 12, 13, 14, 15, 16 and 17; from
            // kind 1 on the int is kind + 11, e.g. kind 3 gives 14, while kind 0 alone gives 9.
            case 0:
                IntentRouteCollector intentRouteCollector0;
                // A fresh wrapper is built on each call, so two collect calls on the same adapter
                // never share a wrapper instance.
                intentRouteCollector0 = new IntentRouteCollector(collector, 9);
                Object result0 = this.upstream.collect(intentRouteCollector0, continuation);
                // Identity comparison against the marker singleton; any other value, whatever it
                // is, becomes Unit.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : Unit.INSTANCE;
            case 1:
                IntentRouteCollector intentRouteCollector1;
                intentRouteCollector1 = new IntentRouteCollector(collector, 12);
                Object result1 = this.upstream.collect(intentRouteCollector1, continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
            case 2:
                IntentRouteCollector intentRouteCollector2;
                intentRouteCollector2 = new IntentRouteCollector(collector, 13);
                Object result2 = this.upstream.collect(intentRouteCollector2, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 3:
                IntentRouteCollector intentRouteCollector3;
                intentRouteCollector3 = new IntentRouteCollector(collector, 14);
                Object result3 = this.upstream.collect(intentRouteCollector3, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 4:
                IntentRouteCollector intentRouteCollector4;
                intentRouteCollector4 = new IntentRouteCollector(collector, 15);
                Object result4 = this.upstream.collect(intentRouteCollector4, continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 5:
                IntentRouteCollector intentRouteCollector5;
                intentRouteCollector5 = new IntentRouteCollector(collector, 16);
                Object result5 = this.upstream.collect(intentRouteCollector5, continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 6:
                IntentRouteCollector intentRouteCollector6;
                intentRouteCollector6 = new IntentRouteCollector(collector, 17);
                Object result6 = this.upstream.collect(intentRouteCollector6, continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            // Kind 7 differs from every other branch: SubscriptionOrderCollector is built with no
            // arguments, so the downstream collector given to collect is not referenced anywhere
            // in this branch.
            case 7:
                SubscriptionOrderCollector subscriptionOrderCollector0;
                subscriptionOrderCollector0 = new SubscriptionOrderCollector();
                Object result7 = this.upstream.collect(subscriptionOrderCollector0, continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            // Kinds 8 to 15 continue the IntentRouteCollector ints at 22 to 29, i.e. kind + 14;
            // e.g. kind 10 gives 24 and kind 15 gives 29. The ints 10, 11 and 18 to 21 are not
            // produced by any kind.
            case 8:
                IntentRouteCollector intentRouteCollector7;
                intentRouteCollector7 = new IntentRouteCollector(collector, 22);
                Object result8 = this.upstream.collect(intentRouteCollector7, continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 9:
                IntentRouteCollector intentRouteCollector8;
                intentRouteCollector8 = new IntentRouteCollector(collector, 23);
                Object result9 = this.upstream.collect(intentRouteCollector8, continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 10:
                IntentRouteCollector intentRouteCollector9;
                intentRouteCollector9 = new IntentRouteCollector(collector, 24);
                Object result10 = this.upstream.collect(intentRouteCollector9, continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
            case 11:
                IntentRouteCollector intentRouteCollector10;
                intentRouteCollector10 = new IntentRouteCollector(collector, 25);
                Object result11 = this.upstream.collect(intentRouteCollector10, continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : Unit.INSTANCE;
            case 12:
                IntentRouteCollector intentRouteCollector11;
                intentRouteCollector11 = new IntentRouteCollector(collector, 26);
                Object result12 = this.upstream.collect(intentRouteCollector11, continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : Unit.INSTANCE;
            case 13:
                IntentRouteCollector intentRouteCollector12;
                intentRouteCollector12 = new IntentRouteCollector(collector, 27);
                Object result13 = this.upstream.collect(intentRouteCollector12, continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : Unit.INSTANCE;
            case 14:
                IntentRouteCollector intentRouteCollector13;
                intentRouteCollector13 = new IntentRouteCollector(collector, 28);
                Object result14 = this.upstream.collect(intentRouteCollector13, continuation);
                return result14 == CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : Unit.INSTANCE;
            case 15:
                IntentRouteCollector intentRouteCollector14;
                intentRouteCollector14 = new IntentRouteCollector(collector, 29);
                Object result15 = this.upstream.collect(intentRouteCollector14, continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : Unit.INSTANCE;
            // Kinds 16 to 28 and the default all use AttachmentRouteCollector; kind 16 passes 0,
            // the only zero argument in the switch.
            case 16:
                AttachmentRouteCollector attachmentRouteCollector0;
                attachmentRouteCollector0 = new AttachmentRouteCollector(collector, 0);
                Object result16 = this.upstream.collect(attachmentRouteCollector0, continuation);
                return result16 == CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : Unit.INSTANCE;
            // Kinds 17 to 24 pass kind - 11, giving 6 to 13; e.g. kind 20 gives 9.
            case 17:
                AttachmentRouteCollector attachmentRouteCollector1;
                attachmentRouteCollector1 = new AttachmentRouteCollector(collector, 6);
                Object result17 = this.upstream.collect(attachmentRouteCollector1, continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : Unit.INSTANCE;
            case 18:
                AttachmentRouteCollector attachmentRouteCollector2;
                attachmentRouteCollector2 = new AttachmentRouteCollector(collector, 7);
                Object result18 = this.upstream.collect(attachmentRouteCollector2, continuation);
                return result18 == CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : Unit.INSTANCE;
            case 19:
                AttachmentRouteCollector attachmentRouteCollector3;
                attachmentRouteCollector3 = new AttachmentRouteCollector(collector, 8);
                Object result19 = this.upstream.collect(attachmentRouteCollector3, continuation);
                return result19 == CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : Unit.INSTANCE;
            case 20:
                AttachmentRouteCollector attachmentRouteCollector4;
                attachmentRouteCollector4 = new AttachmentRouteCollector(collector, 9);
                Object result20 = this.upstream.collect(attachmentRouteCollector4, continuation);
                return result20 == CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : Unit.INSTANCE;
            case 21:
                AttachmentRouteCollector attachmentRouteCollector5;
                attachmentRouteCollector5 = new AttachmentRouteCollector(collector, 10);
                Object result21 = this.upstream.collect(attachmentRouteCollector5, continuation);
                return result21 == CoroutineSingletons.COROUTINE_SUSPENDED ? result21 : Unit.INSTANCE;
            case 22:
                AttachmentRouteCollector attachmentRouteCollector6;
                attachmentRouteCollector6 = new AttachmentRouteCollector(collector, 11);
                Object result22 = this.upstream.collect(attachmentRouteCollector6, continuation);
                return result22 == CoroutineSingletons.COROUTINE_SUSPENDED ? result22 : Unit.INSTANCE;
            case 23:
                AttachmentRouteCollector attachmentRouteCollector7;
                attachmentRouteCollector7 = new AttachmentRouteCollector(collector, 12);
                Object result23 = this.upstream.collect(attachmentRouteCollector7, continuation);
                return result23 == CoroutineSingletons.COROUTINE_SUSPENDED ? result23 : Unit.INSTANCE;
            case 24:
                AttachmentRouteCollector attachmentRouteCollector8;
                attachmentRouteCollector8 = new AttachmentRouteCollector(collector, 13);
                Object result24 = this.upstream.collect(attachmentRouteCollector8, continuation);
                return result24 == CoroutineSingletons.COROUTINE_SUSPENDED ? result24 : Unit.INSTANCE;
            // Kinds 25 to 28 pass kind - 1, giving 24 to 27; AttachmentRouteCollector never
            // receives 1 to 5 or 14 to 23 from this adapter.
            case 25:
                AttachmentRouteCollector attachmentRouteCollector9;
                attachmentRouteCollector9 = new AttachmentRouteCollector(collector, 24);
                Object result25 = this.upstream.collect(attachmentRouteCollector9, continuation);
                return result25 == CoroutineSingletons.COROUTINE_SUSPENDED ? result25 : Unit.INSTANCE;
            case 26:
                AttachmentRouteCollector attachmentRouteCollector10;
                attachmentRouteCollector10 = new AttachmentRouteCollector(collector, 25);
                Object result26 = this.upstream.collect(attachmentRouteCollector10, continuation);
                return result26 == CoroutineSingletons.COROUTINE_SUSPENDED ? result26 : Unit.INSTANCE;
            case 27:
                AttachmentRouteCollector attachmentRouteCollector11;
                attachmentRouteCollector11 = new AttachmentRouteCollector(collector, 26);
                Object result27 = this.upstream.collect(attachmentRouteCollector11, continuation);
                return result27 == CoroutineSingletons.COROUTINE_SUSPENDED ? result27 : Unit.INSTANCE;
            case 28:
                AttachmentRouteCollector attachmentRouteCollector12;
                attachmentRouteCollector12 = new AttachmentRouteCollector(collector, 27);
                Object result28 = this.upstream.collect(attachmentRouteCollector12, continuation);
                return result28 == CoroutineSingletons.COROUTINE_SUSPENDED ? result28 : Unit.INSTANCE;
            // Any other kind, e.g. 29, 100 or -1, passes 28, so the default acts like a kind 29
            // that extends the kind - 1 run.
            default:
                AttachmentRouteCollector attachmentRouteCollector;
                attachmentRouteCollector = new AttachmentRouteCollector(collector, 28);
                // Result handling matches the listed kinds: the suspension marker passes through,
                // anything else yields Unit.
                Object result = this.upstream.collect(attachmentRouteCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }

}
