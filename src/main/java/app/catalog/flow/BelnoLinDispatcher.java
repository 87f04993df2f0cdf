/*
 * Adapts a BlockOperatorFlow into a kotlinx Flow whose collection goes through one of several
 * wrapper collectors. The integer kind, fixed at construction, picks both the wrapper class and
 * the integer passed to it. collect builds that wrapper around the downstream collector and hands
 * it to the upstream flow. A fresh wrapper is built on each call, so wrappers are never reused
 * across collections. The result follows the coroutine convention of returning either Unit or the
 * suspension marker.
 */
package app.catalog.flow;

import app.catalog.flow2.IntentMapperCollector;
import app.catalog.flow2.ProductListIntentCollector;
import app.catalog.localtitle.EffectMapper;
import app.catalog.localtitle.LocalTitleEffectCollector;
import app.chat.detail.ChatIntentCollector;
import app.chat.detail.IntentFlowCollector;

/**
 * Holds no mutable state; both fields are final and set once, so one instance can be collected
 * more than once.
 */
public final class BelnoLinDispatcher implements kotlinx.coroutines.flow.Flow {
    /**
     * Read only in collect: 0 to 19 pick specific wrappers, and 20 or any other value, negatives
     * included, falls to the default IntentFlowCollector with 19.
     */
    public final int kind;
    /**
     * Upstream source, collected with the wrapper rather than with the downstream collector
     * directly.
     */
    public final app.flow3.BlockOperatorFlow flow;

    /**
     * The flow comes first and the kind second in the argument list, and no range check is made on
     * i.
     */
    public BelnoLinDispatcher(app.flow3.BlockOperatorFlow flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    /**
     * The continuation is passed unchanged to the upstream collect, so this method adds no
     * suspension point of its own.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Wraps the downstream collector according to kind and collects the upstream flow into it
        switch (this.kind) {
            // Kinds 0 to 2 share IntentFlowMapper from this package and differ only in its
            // integer: 3, 21 and 22.
            case 0:
                {
                    IntentFlowMapper collector = new IntentFlowMapper(flowCollector, 3);
                    Object result = this.flow.collect(collector, continuation);
                    // If upstream collection suspends it returns COROUTINE_SUSPENDED, which is
                    // passed back so the caller suspends too; any other result means collection
                    // finished and is replaced by Unit. Every case below repeats this rule.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 1:
                {
                    IntentFlowMapper collector = new IntentFlowMapper(flowCollector, 21);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 2:
                {
                    IntentFlowMapper collector = new IntentFlowMapper(flowCollector, 22);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Kind 3 uses IntentMapperCollector with 25; kinds 4 and 5 use
            // ProductListIntentCollector, whose integer equals the kind.
            case 3:
                {
                    IntentMapperCollector collector = new IntentMapperCollector(flowCollector, 25);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 4:
                {
                    ProductListIntentCollector collector = new ProductListIntentCollector(flowCollector, 4);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 5:
                {
                    ProductListIntentCollector collector = new ProductListIntentCollector(flowCollector, 5);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Kinds 6 and 7 both use EffectMapper, with 20 and 25; 25 also goes to
            // IntentMapperCollector in kind 3, so these integers are not unique across wrapper
            // classes.
            case 6:
                {
                    EffectMapper collector = new EffectMapper(flowCollector, 20);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 7:
                {
                    EffectMapper collector = new EffectMapper(flowCollector, 25);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Kinds 8 to 11 use LocalTitleEffectCollector with 3, 9, 10 and 13; for example kind
            // 11 builds new LocalTitleEffectCollector(flowCollector, 13).
            case 8:
                {
                    LocalTitleEffectCollector collector = new LocalTitleEffectCollector(flowCollector, 3);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 9:
                {
                    LocalTitleEffectCollector collector = new LocalTitleEffectCollector(flowCollector, 9);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 10:
                {
                    LocalTitleEffectCollector collector = new LocalTitleEffectCollector(flowCollector, 10);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 11:
                {
                    LocalTitleEffectCollector collector = new LocalTitleEffectCollector(flowCollector, 13);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Kinds 12 to 16 pass kind plus one to ChatIntentCollector, giving 13 through 17,
            // while kind 17 breaks that run with 29.
            case 12:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 13);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 13:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 14);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 14:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 15);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 15:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 16);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 16:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 17);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 17:
                {
                    ChatIntentCollector collector = new ChatIntentCollector(flowCollector, 29);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Kinds 18 and 19 use IntentFlowCollector with 11 and 15.
            case 18:
                {
                    IntentFlowCollector collector = new IntentFlowCollector(flowCollector, 11);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 19:
                {
                    IntentFlowCollector collector = new IntentFlowCollector(flowCollector, 15);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            // Takes kind 20 and every unlisted value, so a kind such as 25 or -1 still collects,
            // through IntentFlowCollector with 19, rather than throwing.
            default:
                {
                    IntentFlowCollector collector = new IntentFlowCollector(flowCollector, 19);
                    Object result = this.flow.collect(collector, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }
}
