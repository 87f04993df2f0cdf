/*
 * Wraps an upstream Flow so that collecting it sends every item through one of four collector
 * types before it reaches the caller's collector. The index fixed at construction picks the
 * wrapper class and the int code handed to its constructor. collect builds a fresh wrapper on each
 * call and passes it, with the caller's continuation, straight to upstream.collect. The result is
 * either the coroutine suspension marker, handed back untouched, or Unit once upstream finishes
 * without suspending. Nothing is shared between collections besides the two final fields.
 */
package app.b2b.attachments2;

import app.attachments.flow.AttachmentRouteCollector;

import app.chat.flow.ChatFlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;


import app.b2b.sideeffect.IntentEffectMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import order.flow.OrderDetailFlowMapper;

import order.flow.OrderPartActionsFlowMapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AttachmentsFlowMapper implements Flow {
    /**
     * Selects the wrapper in collect. 0 uses AttachmentRouteCollector, 1 to 2 use
     * IntentEffectMapper, 3 to 21 use OrderDetailFlowMapper and 22 to 27 use
     * OrderPartActionsFlowMapper. Any other value, negative included, falls to the
     * ChatFlowCollector default.
     */
    public final int index;
    /**
     * Source flow, collected exactly once per call to collect. This class never emits anything
     * itself, so every item reaching the caller comes from here through the chosen wrapper.
     */
    public final Flow upstream;

    /**
     * No checks are made here. An out-of-range index is accepted and only shows up later as the
     * default branch, and a null flow fails when collect runs, not at construction.
     */
    public AttachmentsFlowMapper( Flow switchingFlow, int i ) {
        this.index = i;
        this.upstream = switchingFlow;
    }

    /**
     * Builds the wrapper for this.index around flowCollector and lets upstream drive it. The
     * continuation is passed through unchanged, so if upstream suspends, the caller is later
     * resumed by upstream's work and this method does not run again for that collection. Only the
     * path that does not suspend reaches the final return of Unit.
     */
    @Override
    public final Object collect( FlowCollector flowCollector, Continuation continuation ) {
        Object collect;
        // Sentinel from the Kotlin coroutine library: a collect call returns this exact object
        // when it has suspended, and each branch compares against it by identity.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returned whenever upstream completes without suspending, whatever non-marker value its
        // collect produced.
        Object unit = Unit.INSTANCE;
        // index picks the collector that wraps the downstream one
        switch( this.index ) {
            // The caller's collector goes in as the wrapped downstream, so items reach it only
            // after passing through the wrapper built here.
            case 0: {
                AttachmentRouteCollector attachmentRouteCollector = new AttachmentRouteCollector( flowCollector, 17 );
                collect = this.upstream.collect( attachmentRouteCollector, continuation );
                // A non-marker result means upstream finished without suspending, so control
                // leaves the switch and Unit is returned; upstream's own value is dropped.
                if( collect != suspended ) {
                    break;
                }
                // Handing the marker back tells the caller that collection is still running and
                // will finish through the continuation, not that it is done.
                return collect;
            }
            // Indexes 1 and 2 share IntentEffectMapper and differ only in the code, which is the
            // index plus 2: index 1 gives 3 and index 2 gives 4.
            case 1: {
                IntentEffectMapper intentEffectMapper = new IntentEffectMapper( flowCollector, 3 );
                collect = this.upstream.collect( intentEffectMapper, continuation );
                // Every branch repeats the same check after collect, so the cases differ only in
                // the wrapper class and code they build.
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 2: {
                IntentEffectMapper intentEffectMapper = new IntentEffectMapper( flowCollector, 4 );
                collect = this.upstream.collect( intentEffectMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // Indexes 3 through 21 all use OrderDetailFlowMapper. The code rises with the index
            // but skips 11 and 18, so the offset changes: indexes 3 to 5 add 5, indexes 6 to 11
            // add 6, and indexes 12 to 21 add 7. For example, index 12 gives 19.
            case 3: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 8 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 4: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 9 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 5: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 10 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // This is the first branch after a gap: index 6 passes 12, not 11. A new index cannot
            // be added by assuming a constant offset.
            case 6: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 12 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 7: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 13 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 8: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 14 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 9: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 15 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 10: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 16 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 11: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 17 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // This is the second gap: index 11 passes 17 and index 12 passes 19, so 18 is skipped.
            case 12: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 19 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 13: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 20 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 14: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 21 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 15: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 22 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 16: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 23 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 17: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 24 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 18: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 25 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 19: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 26 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 20: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 27 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // This is the last OrderDetailFlowMapper branch; at index 22 the wrapper type changes.
            case 21: {
                OrderDetailFlowMapper orderDetailFlowMapper = new OrderDetailFlowMapper( flowCollector, 28 );
                collect = this.upstream.collect( orderDetailFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // Indexes 22 through 27 use OrderPartActionsFlowMapper with codes 0, 1, 3, 4, 5 and 7.
            // Codes 2 and 6 are never produced here.
            case 22: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 0 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 23: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 1 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 24: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 3 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 25: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 4 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 26: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 5 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            case 27: {
                OrderPartActionsFlowMapper orderPartActionsFlowMapper = new OrderPartActionsFlowMapper( flowCollector, 7 );
                collect = this.upstream.collect( orderPartActionsFlowMapper, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
            // Any index outside 0 to 27 lands here, for example 28 or -1, and is wrapped with
            // ChatFlowCollector. A mistyped index therefore picks this collector instead of
            // failing.
            default: {
                ChatFlowCollector chatFlowCollector = new ChatFlowCollector( flowCollector, 5 );
                collect = this.upstream.collect( chatFlowCollector, continuation );
                if( collect != suspended ) {
                    break;
                }
                return collect;
            }
        }
        // Reached only through a break, that is, after an upstream collect that did not suspend.
        return unit;
    }
}
